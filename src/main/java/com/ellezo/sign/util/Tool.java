/*
 * Two file helpers: one deletes the files in a directory tree, and the other writes a bitmap as a
 * JPEG into the public DCIM directory.
 */
package com.ellezo.sign.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Tool {
	/**
	 * 删除指定文件夹下所有文件
	 *
	 * @param path 文件夹完整绝对路径
	 */
	public static boolean delAllFile(String path) {
		// Returns false for a missing path or a plain file; otherwise true only if a subdirectory
		// was found. Subdirectories are emptied recursively but not removed.
		boolean flag = false;
		File file = new File(path);
		if (!file.exists()) {
			return flag;
		}
		if (!file.isDirectory()) {
			return flag;
		}
		String[] tempList = file.list();
		File temp = null;
		for (int i = 0; i < tempList.length; i++) {
			if (path.endsWith(File.separator)) {
				temp = new File(path + tempList[i]);
			} else {
				temp = new File(path + File.separator + tempList[i]);
			}
			if (temp.isFile()) {
				temp.delete();
			}
			if (temp.isDirectory()) {
				delAllFile(path + "/" + tempList[i]);//先删除文件夹里面的文件
				flag = true;
			}
		}
		return flag;
	}

	/**
	 * 保存bitmap到SD卡
	 *
	 * @return 保存后的图片路径
	 */
	public static String saveBitmap(Bitmap bitmap) {
		File file;
		// 手机的SD卡绝对路径地址
		String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
		try {
			// The file name is fixed, so each call overwrites the previous face.jpg; an
			// IOException makes the method return null.
			file = new File(path, "face" + ".jpg");
			if (!file.exists()) {
				file.getParentFile().mkdirs(); // 创建一个空文件夹
				file.createNewFile(); // 创建文件
			}
			FileOutputStream out = new FileOutputStream(file);// 写入到file里面
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();// 保存
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return file.getAbsolutePath();
	}
}
