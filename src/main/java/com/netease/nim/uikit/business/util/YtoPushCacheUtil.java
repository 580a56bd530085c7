/*
 * Keeps a line-based text cache for each account pair in the app's internal files directory, at
 * ytonimCache/<ToAccount>_<FromAccount>. writeContent overwrites or appends a list of lines,
 * readContent reads them back with one list entry per line, and writeClear empties the file
 * through writeContent. The three methods are static synchronized, so their calls run one at a
 * time within a process.
 */
package com.netease.nim.uikit.business.util;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class YtoPushCacheUtil {
    public static final String dirCache = "ytonimCache";
    //渠道内容的最大允许条目
    public static  final int maxContent = 100;
    //读取数据
    public synchronized static ArrayList<String> readContent(Context context ,String ToAccount ,String FromAccount)
    {
        // Returns null for a null context, a missing file or any read error. An existing empty
        // file returns an empty list instead, so callers need to tell null apart from empty.
        if(context == null)
            return null;
        ArrayList<String> listContent = null;
        String DirPath = context.getFilesDir().getAbsolutePath() + "/" + dirCache;
        File targetPath = new File(DirPath);
        if(!targetPath.exists()) {
            targetPath.mkdir();
        }
        String PathFileName = context.getFilesDir().getAbsolutePath() + "/" + dirCache + "/"+ToAccount+"_"+FromAccount;
        File myFile = new File(PathFileName);
        if(!myFile.exists())
        {
            return null;
        }
        else
        {
            InputStream instream = null;
            int count = 0;
            try {
                instream = new BufferedInputStream(new FileInputStream(myFile));
                if (instream != null) {
                    InputStreamReader inputreader = new InputStreamReader(instream, "UTF-8");
                    BufferedReader buffreader = new BufferedReader(inputreader);
                    String line = "";
                    listContent = new ArrayList<String>();
                    //分行读取
                    while ((line = buffreader.readLine()) != null) {
                        // count always equals the list size here, so add(count, line) appends in
                        // file order.
                        listContent.add(count,line);
                        count++;
                    }
                    buffreader.close();
                    instream.close();
                    return listContent;
                }
            } catch(Exception e1){
                e1.printStackTrace();
            }
            return null;
        }
    }

    //清空内置缓存文件的内容，并删除外置存储中的同名文件
    public synchronized static void writeClear(Context context ,String ToAccount ,String FromAccount){
        String sdcard = Environment.getExternalStorageState();
        // When external storage is not mounted, the method does nothing at all, not even the
        // internal clear.
        if(!Environment.MEDIA_MOUNTED.equals(sdcard)){
            return;
        }else {
            ArrayList<String> listcontent = null;
            listcontent = new ArrayList<>();
            // Writing one empty entry with mount false truncates the internal file to zero bytes.
            // The join adds no newline after the last entry, and an empty list would return before
            // writing anything.
            listcontent.add("");
            writeContent(context,ToAccount, FromAccount, listcontent,false);

            String sdCard = Environment.getExternalStorageDirectory().getPath();
            // The external file sits under the storage root in a ytonimCache folder, with the same
            // account-pair name as the internal one.
            String dirName = sdCard + "/" + dirCache + "/"+ToAccount+"_"+FromAccount;

            File myFile = new File(dirName);
            if (myFile.exists()) {
                myFile.delete();
            }
        }
    }

    //更新preRecord
    public synchronized static void writeContent(Context context ,String ToAccount ,String FromAccount,ArrayList<String> listContent,boolean mount)
    {
        if(context == null)
            return;
        String DirPath = context.getFilesDir().getAbsolutePath() + "/" + dirCache;
        File targetPath = new File(DirPath);
        if(!targetPath.exists()) {
            targetPath.mkdir();
        }
        String PathFileName = context.getFilesDir().getAbsolutePath() + "/" + dirCache + "/"+ToAccount+"_"+FromAccount;
        File myFile = new File(PathFileName);
        if (!myFile.exists()) {
            try {
                targetPath.createNewFile();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        //mount表示是否可以添加
        if (listContent == null || listContent.size() == 0) {
            return;
        }
        else{
            String sContent = "";
            //写入文件，mount为true代表追加，为false代表覆盖
            if(mount){
                //追加添加一个换行符
                String exceptHead = "\n";
                // The leading newline starts the first appended entry on its own line. Example:
                // the file holds a, and appending [b, c] writes \nb\nc, so a read gives a, b, c.
                // On an empty file the same newline produces a blank first entry.
                sContent += exceptHead;
            }

            // Entries are joined with newlines and no trailing newline, so only an append's
            // leading newline separates old and new content.
            for(int j=0;j<listContent.size();j++) {
                if (j != (listContent.size() - 1)) {
                    sContent = sContent + listContent.get(j) + "\n";
                } else {
                    sContent += listContent.get(j);
                }
            }
            FileWriter fos = null;
            try {
                // The second argument selects append mode (true) or truncation (false).
                fos = new FileWriter(PathFileName, mount);
                fos.write(sContent);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if(fos!=null)
                        fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
