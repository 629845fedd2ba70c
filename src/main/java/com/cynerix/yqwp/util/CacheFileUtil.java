package com.cynerix.yqwp.util;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and removal of a cache folder.
 */
public class CacheFileUtil {
    /** Size of a file or folder in the given unit (1 B, 2 KB, 3 MB, 4 GB), rounded to two decimals. */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        long size = sizeOf(new File(filePath));
        double divisor = Math.pow(1024, Math.max(0, Math.min(sizeType, 4) - 1));
        return new BigDecimal(size / divisor).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    private static long sizeOf(File f) {
        if (!f.exists()) return 0;
        if (f.isFile()) return f.length();
        long total = 0;
        File[] children = f.listFiles();
        if (children != null) for (File c : children) total += sizeOf(c);
        return total;
    }

    /** Deletes everything inside the folder, and the folder itself when deleteThisPath is true. */
    public static boolean deleteDirectory(String filePath, boolean deleteThisPath) {
        File dir = new File(filePath);
        if (!dir.exists()) return false;
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File c : children) {
                ok &= c.isDirectory() ? deleteDirectory(c.getAbsolutePath(), true) : c.delete();
            }
        }
        if (deleteThisPath) ok &= dir.delete();
        return ok;
    }
}
