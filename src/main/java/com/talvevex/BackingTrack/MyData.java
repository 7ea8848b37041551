/*
 * Holds four parallel static arrays describing twenty list entries: a title, a subtitle, an image
 * resource and a number for each position. Index i across all four arrays belongs to the same
 * entry, so their lengths and order must stay in step.
 */
package com.talvevex.BackingTrack;

public class MyData {
    /**
     * These titles match the text that putarLagu in DetailHijaiyahActivity sets for each track
     * number.
     */
    static String[] nameArray = {"1.TAK BERDAYA ","2.BIRUNYA CINTA ","3.BUKAN YANG PERTAMA","4.CINCIN PUTIH ","5.CINTA DAN DI LEMA ","6.CUMA KAMU ","7.EGOIS ","8.GERIMIS MELANDA HATI ","9.ILALANG","10.JUDI RHOMA IRAMA ","11.JURAGAN EMPANG","12.KANDAS","13.KEMATIAN ","14.KERINDUAN","15.SE UJUNG KUKU","16.LILIN PUTIH ","17.MAWAR PUTIH","18.REMBULAN MALAM","19.SEMAKIN SAYANG SEMAKIN KEJAM","20.TABIR KEPALSUAN "};
    static String[] versionArray = {"Top Lagu BackingTrack","Top Lagu BackingTrack","Top Lagu BackingTrack","Top Lagu BackingTrack","Top Lagu BackingTrack",
                                    "Top Lagu BackingTrack","Top Lagu BackingTrack","Top Lagu BackingTrack","Top Lagu BackingTrack","Top Lagu BackingTrack",
                                    "Top Lagu BackingTrack","Top Lagu BackingTrack","Top Lagu BackingTrack","Top Lagu BackingTrack","Top Lagu BackingTrack",
                                    "Top Lagu BackingTrack","Top Lagu BackingTrack","Top Lagu BackingTrack","Top Lagu BackingTrack","Top Lagu BackingTrack"};
    static Integer[] drawableArray ={R.drawable.huruf,R.drawable.huruf,R.drawable.huruf,R.drawable.huruf,R.drawable.huruf,
                                     R.drawable.huruf,R.drawable.huruf,R.drawable.huruf,R.drawable.huruf,R.drawable.huruf,
                                     R.drawable.huruf,R.drawable.huruf,R.drawable.huruf,R.drawable.huruf,R.drawable.huruf,
                                     R.drawable.huruf,R.drawable.huruf,R.drawable.huruf,R.drawable.huruf,R.drawable.huruf};

    /**
     * Runs from 1 to 20, one above each index, the same range putarLagu in DetailHijaiyahActivity
     * accepts for suara.
     */
    static Integer[] id_ = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15,16,17,18,19,20};
}
