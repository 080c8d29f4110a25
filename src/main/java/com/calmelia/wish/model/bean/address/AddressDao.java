/*
 * Builds a three-level province, city and district data set from a bundled SQLite file. The
 * constructor copies the asset into app storage if absent, opens it read-only and starts a worker
 * thread; init walks provinces, getCity their cities and getDistrict their districts, filling
 * three index-aligned lists. The database is closed and loaded turns true at the end.
 */
package com.calmelia.wish.model.bean.address;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：地址数据-DAO
 */

public class AddressDao {
    private static String path;
    List<AddressBean> provinceList;
    List<List<AddressBean>> cityList;
    List<List<List<AddressBean>>> districtList;
    SQLiteDatabase recordsDb;
    /**
     * Written last by the background init thread; volatile so isPreety on another thread sees it
     * once the lists are filled.
     */
    private volatile boolean loaded;

    public AddressDao(Context context) {
        File file = new File(context.getFilesDir(), "areas.sqlite");
        // Copies the bundled asset only when no file exists yet; an existing file is reused as is.
        if(!file.exists()){
            copyDateBase(context);
        }
        path = file.getAbsolutePath();
        provinceList = new ArrayList<>();
        cityList = new ArrayList<>();
        districtList = new ArrayList<>();
        recordsDb = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
        // Loading runs off the constructing thread, so the constructor returns while the lists are
        // still empty or partly filled.
        new Thread(new Runnable() {
            @Override
            public void run() {
                init();
            }
        }).start();

    }

    /**
     * 拷贝地址数据库文件到私有可访问目录
     *
     * @param context
     */
    private void copyDateBase(Context context) {
        try {
            // 读取一个文件 ，并复制它给另外一个文件
            // 0. 定义一个文件的路径
            String targetFile = "areas.sqlite";
            File target = new File(context.getFilesDir(), targetFile);
            // 2. 拿到文件的输入流
            InputStream is = context.getAssets().open(targetFile);
            // 3. 建一个输出流
            BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(target));
            // Copies in 5 KB chunks; read returns -1 at the end of the asset, and only the first
            // len bytes of each chunk are written.
            byte[] buffet = new byte[5 * 1024];
            int len = -1;
            // 4. 循环从输入流写到输出流
            while ((len = is.read(buffet)) != -1) {
                os.write(buffet, 0, len);
            }
            // 5. 关闭流
            is.close();
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取省数据
     *
     * @return 省数据集合
     */
    public List<AddressBean> getProvinceList() {
        // Returns the live list being filled by init; read it only after isPreety reports true.
        return provinceList;
    }

    /**
     * 获取市数据
     *
     * @return 市数据集合
     */
    public List<List<AddressBean>> getCityList() {
        return cityList;
    }

    /**
     * 获取区县数据
     *
     * @return 区县数据集合
     */
    public List<List<List<AddressBean>>> getDistrictList() {
        return districtList;
    }

    /**
     * 数据初始化
     */
    private void init() {
        String queryStr = "select ID,SNAME,PARENTID,SMERGERNAME from citys where LEVELTYPE = 1 order by PINYIN";
        Cursor cursor = recordsDb.rawQuery(queryStr, null);
        while (cursor.moveToNext()) {
            String id = cursor.getString(cursor.getColumnIndexOrThrow("ID"));
            // getCity runs first and appends the district entry itself, then the city list and
            // province bean follow, so all three lists gain one entry per province at one index.
            cityList.add(getCity(id));
            String sname = cursor.getString(cursor.getColumnIndexOrThrow("SNAME"));
            String parentid = cursor.getString(cursor.getColumnIndexOrThrow("PARENTID"));
            String smergername = cursor.getString(cursor.getColumnIndexOrThrow("SMERGERNAME"));
            AddressBean bean = new AddressBean(id, sname, parentid, smergername);
            provinceList.add(bean);
        }
        cursor.close();
        // After this close no further query can use recordsDb.
        recordsDb.close();
        loaded = true;
    }

    private List<AddressBean> getCity(String parentId) {
        List<AddressBean> citys = new ArrayList<>();
        List<List<AddressBean>> districts = new ArrayList<>();
        // Level 2 rows are cities; for each one, getDistrict runs a nested query while this cursor
        // is still open.
        String queryStr = "select ID,SNAME,PARENTID,SMERGERNAME from citys where PARENTID= '" + parentId + "'and LEVELTYPE=2 order by PINYIN";
        Cursor cursor = recordsDb.rawQuery(queryStr, null);
        while (cursor.moveToNext()) {
            String id = cursor.getString(cursor.getColumnIndexOrThrow("ID"));
            districts.add(getDistrict(id));
            String sname = cursor.getString(cursor.getColumnIndexOrThrow("SNAME"));
            String parentid = cursor.getString(cursor.getColumnIndexOrThrow("PARENTID"));
            String smergername = cursor.getString(cursor.getColumnIndexOrThrow("SMERGERNAME"));
            AddressBean bean = new AddressBean(id, sname, parentid, smergername);
            citys.add(bean);
        }
        cursor.close();
        // Appended once per province even when it has no cities, so districtList.get(2).get(0)
        // holds the districts of the first city of the third province.
        districtList.add(districts);
        return citys;
    }


    private List<AddressBean> getDistrict(String parentId) {
        List<AddressBean> districts = new ArrayList<>();
        String queryStr = "select ID,SNAME,PARENTID,SMERGERNAME from citys where PARENTID= '" + parentId + "'and LEVELTYPE=3 order by PINYIN";
        Cursor cursor = recordsDb.rawQuery(queryStr, null);
        while (cursor.moveToNext()) {
            String id = cursor.getString(cursor.getColumnIndexOrThrow("ID"));
            String sname = cursor.getString(cursor.getColumnIndexOrThrow("SNAME"));
            String parentid = cursor.getString(cursor.getColumnIndexOrThrow("PARENTID"));
            String smergername = cursor.getString(cursor.getColumnIndexOrThrow("SMERGERNAME"));
            AddressBean bean = new AddressBean(id, sname, parentid, smergername);
            districts.add(bean);
        }
        cursor.close();
        return districts;
    }

    /**
     * 判断地址数据成功
     * @return true：成功；false：失败
     */
    public boolean isPreety() {
        // The null checks always pass since the constructor assigns all lists; the result hinges
        // on loaded.
        return loaded && provinceList != null  && cityList != null;
    }


}
