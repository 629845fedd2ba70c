/*
 * Serves the media store's image queries from the pictures that add writes, which are kept in a
 * static list.
 */
package stub.host;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Stand-in for the hosted device's gallery: the pictures in its Pictures folder as the media store lists them,
 * newest first, where the picker stand-ins (lcw ImagePicker) read them. The host's picture:NAME step and the
 * tests add a picture with add(NAME).
 */
public class Gallery extends ContentProvider {
    private static final List<String> PATHS = new ArrayList<>();
    private static Application registeredFor;

    /** Writes a small one-colour picture NAME.png to the device's Pictures folder, lists it, and returns its path. */
    public static String add(String name) {
        Application app = RuntimeEnvironment.getApplication();
        if (registeredFor != app) {
            Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
            registeredFor = app;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        BufferedImage img = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
        int colour = 0x404040 | (name.hashCode() & 0xBFBFBF);
        for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, colour);
        try {
            ImageIO.write(img, "png", file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        PATHS.remove(file.getPath());
        PATHS.add(file.getPath());
        return file.getPath();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor c = new MatrixCursor(projection);
        if (!uri.getPath().contains("/images/")) return c;
        // Unlike MediaStore, this ignores the selection, its arguments and the sort order: rows
        // come newest-added first, DATE_ADDED is the list index rather than seconds since the
        // epoch, and other columns stay null.
        for (int i = PATHS.size() - 1; i >= 0; i--) {
            Object[] row = new Object[projection.length];
            for (int k = 0; k < projection.length; k++) {
                if (MediaStore.MediaColumns.DATA.equals(projection[k])) row[k] = PATHS.get(i);
                else if (MediaStore.MediaColumns.MIME_TYPE.equals(projection[k])) row[k] = "image/png";
                else if (MediaStore.MediaColumns.DATE_ADDED.equals(projection[k])) row[k] = i;
            }
            c.addRow(row);
        }
        return c;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
