/*
 * Waits until the app has made its start-up requests, then draws the main window into a bitmap
 * saved as a PNG. It also writes the current page, its first sora's number and the sora's name to
 * a text file and to standard output.
 */
package com.lanbevex.greattafsirs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lanbevex.greattafsirs.models.database.SoraModel;
import com.lanbevex.greattafsirs.models.database.PageSoraModel;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start command (not part of the test run): the server stand-in, then the program as Android
 * starts it, in Robolectric. Leaves target/main-screen.png and target/main-screen.txt.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram extends AppTestBase {
    @Test
    public void start() throws Exception {
        // Drawing earlier could capture a screen that start-up data has not filled yet.
        waitFor("start-up requests", () -> server.hits.get() > 0);
        View screen = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's size, so the whole window is drawn.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        int page = activity.getCurrentPage();
        // Takes the first sora listed for the current page.
        int sora = PageSoraModel.getInstance().getAllPageSorasByPageNumber(page).get(0).getSoraNo();
        String line = "page " + page + ", sora " + sora + " " + SoraModel.getInstance().getName(sora) + "\n";
        // UTF-8 bytes keep a non-ASCII sora name intact in the file.
        Files.write(Paths.get("target/main-screen.txt"), line.getBytes(StandardCharsets.UTF_8));
        System.out.print(line);
    }
}
