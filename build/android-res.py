"""Build step run by Maven at generate-sources (see pom.xml).

Unpacks the AARs that copy-dependencies put in target/aar: their classes go
into target/classes (the compile and test class path), their res/ is rewritten
where Debian's aapt (v1) rejects it, then aapt makes R.java for the app, the
packages of the tree that read R and every AAR package, and the resource
package that Robolectric loads (target/resources.ap_, named by
com/android/tools/test_config.properties).
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
target = os.path.join(base, 'target')
classes = os.path.join(target, 'classes')
unpacked = os.path.join(target, 'aar-x')
gen = os.path.join(target, 'generated-sources', 'r')
framework = '/usr/share/android-framework-res/framework-res.apk'
app_packages = ['com.talnelin.nim', 'com.netease.nim.uikit', 'com.talnelin.pda.printer',
                'org.obvelia.sipua', 'com.talnelin.steward.update', 'com.talnelin.album']


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(unpacked, name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        fix_res(os.path.join(out, 'res'))
    return out


def extract_classes(out):
    for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if not n.startswith('META-INF/'):
                        z.extract(n, classes)


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def styleable(m):
        seen, lines = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr [^>]*name="(android:[^"]+)"', line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
                line = re.sub(r'\s+format="[^"]*"', '', line)
                line = line.replace('name="android:lStar"', 'name="lStar"')
            lines.append(line)
        return '\n'.join(lines)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)


def fix_res(res):
    if not os.path.isdir(res):
        return
    macros = {}
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        for n, v in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', open(f, encoding='utf-8').read(), re.S):
            macros[n] = v.strip()
    for f in glob.glob(os.path.join(res, '*', '*.xml')):
        text = open(f, encoding='utf-8').read()
        new = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
        for _ in range(5):
            new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            new = fix_values(new)
        else:
            new = new.replace('"@id/', '"@+id/')
        new = new.replace('android:lStar', 'lStar')
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)


def main():
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(target, 'aar', '*.aar'))):
        out = unpack(aar)
        r_txt = os.path.join(out, 'R.txt')
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        if os.path.isdir(os.path.join(out, 'res')) and os.listdir(os.path.join(out, 'res')):
            res_dirs.append(os.path.join(out, 'res'))
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--max-res-version', '29',
           '-M', os.path.join(base, 'src/main/AndroidManifest.xml')]
    for r in [os.path.join(base, 'src/main/res')] + res_dirs:
        if not os.path.isdir(r):
            continue
        cmd += ['-S', r]
    if os.path.isdir(os.path.join(base, 'src/main/assets')):
        cmd += ['-A', os.path.join(base, 'src/main/assets')]
    extra = [p for p in dict.fromkeys(app_packages + packages) if p != 'com.talnelin.steward']
    cmd += ['-I', framework, '-J', gen, '--extra-packages', ':'.join(extra),
            '-F', os.path.join(target, 'resources.ap_')]
    subprocess.run(cmd, check=True)
    sources = sorted(glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True))
    for s in sources:  # core reads the lStar attribute under its android: name
        text = open(s, encoding='utf-8').read()
        text = re.sub(r'(public static (?:final )?int ColorStateListItem)_lStar( ?= ?\w+;)',
                      r'\1_lStar\2 \1_android_lStar\2', text)
        open(s, 'w', encoding='utf-8').write(text)
    digest = hashlib.sha1(b''.join(open(s, 'rb').read() for s in sources)).hexdigest()
    stamp = os.path.join(target, 'r.sha1')
    if not os.path.exists(stamp) or open(stamp).read() != digest:
        # ids are inlined by javac and kotlinc: a new R means compiling everything again
        shutil.rmtree(classes, ignore_errors=True)
        for out in sorted(glob.glob(os.path.join(unpacked, '*'))):
            extract_classes(out)
        subprocess.run(['javac', '-nowarn', '-proc:none', '-encoding', 'UTF-8', '-d', classes,
                        '-J-Xmx2g'] + sources, check=True)
        open(stamp, 'w').write(digest)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(target, 'resources.ap_'))
        # Robolectric registers the manifest's receivers only from a manifest file it is given
        f.write('android_merged_manifest=%s\n' % os.path.join(base, 'src/main/AndroidManifest.xml'))


main()
