package co.solvaza.firestick.localhttp;

import android.app.Application;

import co.solvaza.firestick.appConfig.ConstantKt;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

/**
 * The app's HTTP server on LOCAL_OUTPUT_PORT: the TV fetches from it each file handed to
 * FireTvDevice.setMediaSource, under the file's name, with the file's content type.
 */
public class MyHTTPD extends NanoHTTPD {
    /** The files handed to the TV, by name. */
    public static final Map<String, File> sharedFiles = new ConcurrentHashMap<>();

    @Inject
    public MyHTTPD(Application app) {
        super(ConstantKt.getLOCAL_OUTPUT_PORT());
    }

    @Override
    public Response serve(IHTTPSession session) {
        // NanoHTTPD hands the path decoded: "/my+video.mp4" arrives as "/my video.mp4".
        File file = sharedFiles.get(session.getUri().substring(1));
        try {
            if (file != null) {
                return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(file.getName()), new FileInputStream(file), file.length());
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
    }
}
