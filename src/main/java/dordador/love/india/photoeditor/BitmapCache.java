/*
 * Keeps one shared instance that decodes drawable resources and records each decoded bitmap in a
 * map keyed by resource id.
 */
package dordador.love.india.photoeditor;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.HashMap;
import java.util.Random;

public class BitmapCache
{

    /**
     * Stays null until the first getInstance call creates the instance, and every later call
     * returns that same object.
     */
    private static BitmapCache instance = null;
    private HashMap cache;
    private Paint paint;
    private Random random;

    protected BitmapCache()
    {
        random = new Random();
        cache = new HashMap();
        paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setColor(Color.WHITE);
    }

    public static BitmapCache getInstance()
    {
        if (instance == null)
            instance = new BitmapCache();
        return instance;
    }

    public Bitmap loadBitmap(Resources resources, int i)
    {
        // Each call decodes again, even for an id already in the map, and put then replaces the
        // older entry under that id.
        Bitmap bitmap = BitmapFactory.decodeResource(resources, i);
        cache.put(i, bitmap);
        return bitmap;
    }
}
