// Stand-in for the Baidu location SDK (com.baidu.location): the location device and nearby-place
// service. The places come from a text file named by the system property "location.places",
// one place per line "id|name|addr|tags" (UTF-8; blank lines and lines starting with # are
// skipped; missing trailing fields are empty). start() reads the file and delivers one fix to
// the registered listeners on the main thread; with no file (or an unreadable one) the fix has
// no place list. stop() drops a fix not yet delivered.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    /**
     * The user's consent to the location privacy terms. The stand-in does not refuse service
     * without it: the app gives it only on its first run.
     */
    public static void setAgreePrivacy(boolean agree) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        final BDLocation location = new BDLocation(option.needPoiList ? readPlaces() : null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A copy, since a listener may unregister itself or stop the client.
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    if (started && listeners.contains(listener)) {
                        listener.onReceiveLocation(location);
                    }
                }
            }
        });
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    /** The places of the file named by "location.places", or null without a readable file. */
    private static List<Poi> readPlaces() {
        String path = System.getProperty("location.places");
        if (path == null || path.isEmpty()) {
            return null;
        }
        List<String> lines;
        try {
            lines = Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            return null;
        }
        List<Poi> places = new ArrayList<>();
        for (String line : lines) {
            String text = line.trim();
            if (text.isEmpty() || text.startsWith("#")) {
                continue;
            }
            String[] f = text.split("\\|", -1);
            places.add(new Poi(f[0].trim(), field(f, 1), field(f, 2), field(f, 3)));
        }
        return places;
    }

    private static String field(String[] fields, int index) {
        return index < fields.length ? fields[index].trim() : "";
    }
}
