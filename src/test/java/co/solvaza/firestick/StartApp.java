package co.solvaza.firestick;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.robolectric.annotation.GraphicsMode;

// The README's start command (mvn -B -ntp test -Dtest=StartApp): StartTest's walk from the launcher,
// saving each screen reached as target/start-<screen>.png. Not in the default test run.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends StartTest {
    private int count;

    @Override
    protected void shot(Activity screen, String name) throws Exception {
        View view = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-" + ++count + "-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
