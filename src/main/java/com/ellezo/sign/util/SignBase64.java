/*
 * Reads a whole file and returns its bytes as a Base64 string, or an empty string when the path is
 * empty or reading throws.
 */
package com.ellezo.sign.util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class SignBase64 {

	
	@SuppressWarnings("deprecation")
	public static String getImgStr(String file) {  
        String imgFile="";
        
        
        if(TextUtils.isEmpty(file)){
            Toast.custom("路径为空");
            return imgFile;
        }
        
        
        byte[] data = null;  
        try {  
            InputStream in = new FileInputStream(file);  
            data = new byte[in.available()];  
            in.read(data);  
            in.close();  
        } catch (IOException e) {  
            e.printStackTrace();  
            return imgFile;
        }  
        // Base64.DEFAULT inserts line breaks in long output, so a caller that needs one unbroken
        // line must strip them.
        String encode = Base64.encodeToString(data,Base64.DEFAULT);
        imgFile = new String(encode);  
        return imgFile;  
        
    }  
}
