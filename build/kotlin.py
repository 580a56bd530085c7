"""Build step run by Maven at process-sources (see pom.xml): compiles the Kotlin files of
src/main/java and stubs/ into target/classes with kotlinc, before javac, leaving out the files
the pom lists in kotlin.excludes (files that can't compile yet).

usage: kotlin.py BASEDIR CLASSPATH EXCLUDES   (EXCLUDES: comma-separated paths below a source root)
"""
import glob, os, subprocess, sys

base, classpath, excludes = sys.argv[1], sys.argv[2], sys.argv[3]
left_out = {e.strip() for e in excludes.split(',') if e.strip()}
roots = [os.path.join(base, 'src/main/java'), os.path.join(base, 'stubs')]
sources = [f for r in roots for f in sorted(glob.glob(os.path.join(r, '**', '*.kt'), recursive=True))
           if os.path.relpath(f, r) not in left_out]
target = os.path.join(base, 'target')
stamp = os.path.join(target, 'classes', '.kotlin-stamp')
if not sources:
    sys.exit(0)
newest = max(os.path.getmtime(f) for f in sources + [os.path.join(base, 'pom.xml')])
if os.path.exists(stamp) and os.path.getmtime(stamp) >= newest:
    sys.exit(0)
compiler = os.path.join(target, 'kotlinc', '*')
# the AARs' own jars too: target/classes lacks their META-INF/*.kotlin_module, without which
# kotlinc can't see their top-level functions (viewModels, buildSpannedString ...)
classpath = ':'.join(sorted(glob.glob(os.path.join(target, 'aar-x', '*', 'classes.jar'))) + [classpath])
cmd = ['java', '-Xmx3g', '-cp', compiler, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
       '-d', os.path.join(target, 'classes'), '-classpath', classpath, '-jvm-target', '17',
       '-no-stdlib', '-no-reflect', '-nowarn', '-Xjava-source-roots=' + ','.join(roots),
       '-Xnullability-annotations=@android.annotation:warn'] + sources
if subprocess.run(cmd).returncode != 0:
    sys.exit(1)
open(stamp, 'w').close()
