// Stand-in for the PDF viewer library (a native PDF renderer, not rebuilt here), under its shortened names.
// It reads the document on load and shows how many pages it has.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Renders no pages, unlike the library: loading reads the whole stream as Latin-1, rejects data
 * not starting with %PDF, counts /Type /Page objects (not /Pages) and shows the count as text.
 * Every Configurator option is ignored.
 */
public class PDFView extends TextView {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator y(InputStream stream) {
        return new Configurator(stream);
    }

    public class Configurator {
        private final InputStream stream;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator g(int... pages) { return this; }
        public Configurator e(boolean enableSwipe) { return this; }
        public Configurator k(boolean swipeHorizontal) { return this; }
        public Configurator d(boolean enableDoubletap) { return this; }
        public Configurator a(int defaultPage) { return this; }
        public Configurator b(boolean enableAnnotationRendering) { return this; }
        public Configurator h(String password) { return this; }
        public Configurator i(Object scrollHandle) { return this; }
        public Configurator c(boolean enableAntialiasing) { return this; }
        public Configurator j(int spacing) { return this; }

        /** Loads the document: counts its page objects and shows the count. */
        public void f() throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = stream.read(buffer)) > 0) bytes.write(buffer, 0, read);
            stream.close();
            String text = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
            if (!text.startsWith("%PDF")) throw new IOException("Not a PDF document");
            Matcher page = Pattern.compile("/Type\\s*/Page(?!s)").matcher(text);
            int pageCount = 0;
            while (page.find()) pageCount++;
            setText("PDF: " + pageCount + " pages");
        }
    }
}
