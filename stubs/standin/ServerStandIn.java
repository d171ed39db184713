// Stand-in for the app's web servers (they cannot be had here): one small HTTP server on this machine
// that answers every request the app makes, computed from the request and the files of its data folder.
//   java -cp target/classes standin.ServerStandIn [port] [data folder]
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class ServerStandIn {
    private final File data;
    private final HttpServer server;
    /** Hits counted by UpdateCounter, error reports and device keys received. */
    public final AtomicInteger hits = new AtomicInteger();
    public final List<String> errorReports = new CopyOnWriteArrayList<>();
    public final List<String> deviceKeys = new CopyOnWriteArrayList<>();

    public ServerStandIn(int port, File data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File data = new File(args.length > 1 ? args[1] : "stubs/standin/data");
        System.out.println("Server stand-in on " + new ServerStandIn(port, data).getUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
            if (path.endsWith("/iPad_JSON.aspx")) {
                reply(exchange, 200, "application/json", action(query).getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith("/UpdateCounter")) {
                hits.addAndGet(Integer.parseInt(query.getOrDefault("NoOfHits", "0")));
                json(exchange, obj("CounterUpdate", "1", "Total", hits.get()));
            } else if (path.endsWith("/ErrorLog")) {
                errorReports.add(query.get("bugScenario") + "\n" + query.get("bugLog"));
                json(exchange, obj("Message", "Report " + errorReports.size() + " saved"));
            } else if (path.endsWith("/InsertKeyGet")) {
                deviceKeys.add(query.get("Key") + " " + query.get("DeviceId"));
                json(exchange, obj("Message", "Key saved"));
            } else if (path.endsWith("/GT_TranslationsPage.aspx")) {
                reply(exchange, 200, "text/html; charset=utf-8", translationPage(query).getBytes(StandardCharsets.UTF_8));
            } else if (path.contains("/Sound/Quran/FullSora/")) {
                byte[] audio = soraAudio(path);
                if (audio == null) reply(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                else reply(exchange, 200, "audio/mpeg", audio);
            } else {
                reply(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            reply(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private String action(Map<String, String> q) throws IOException, java.text.ParseException {
        String action = q.getOrDefault("Action", "");
        switch (action) {
            case "GetTafsirText_WithShareTxT": {
                String[] row = find("tafsir.tsv", q.get("SoraNo"), q.get("AyahNo"));
                String tafsirName = "(" + q.get("TafsirID") + ")";
                JsonObject tafsir = obj("FromAyah", num(q.get("AyahNo")), "ToAyah", num(q.get("AyahNo")), "tafsir", row == null ? "null" : row[2] + " " + tafsirName, "AyahText", row == null ? "" : row[2], "ShareTxT", row == null ? "" : row[2]);
                return array(tafsir).toString();
            }
            case "GetAsbabAlNuzool": {
                JsonArray reply = new JsonArray();
                String[] row = find("asbab.tsv", q.get("SoraNo"), q.get("AyahNo"));
                if (row != null) reply.add(obj("SoraNo", num(row[0]), "FromAyaNo", num(row[1]), "ToAyaNo", num(row[1]), "Title", row[2], "Sabab_AlNozool", row[3], "Sabab_AlNozool_EN", ""));
                return reply.toString();
            }
            case "GetMeaningBySora": {
                JsonArray reply = new JsonArray();
                String[] row = find("meanings.tsv", q.get("SoraNo"), q.get("AyahNo"));
                if (row != null) reply.add(obj("SoraNo", num(row[0]), "FromAyah", num(row[1]), "ToAyah", num(row[1]), "BookID", num(q.getOrDefault("BookID", "0")), "Title", row[2], "MeaningText", row[3]));
                return reply.toString();
            }
            case "GetMeaningByXY": {
                JsonArray reply = new JsonArray();
                int x = num(q.get("X")), y = num(q.get("Y"));
                for (String[] w : rows("words.tsv")) {
                    if (w[0].equals(q.get("PageNo")) && num(w[1]) <= x && x <= num(w[3]) && num(w[2]) <= y && y <= num(w[4])) {
                        reply.add(obj("PageNo", num(w[0]), "SoraNo", num(w[5]), "FromAyah", num(w[6]), "ToAyah", num(w[6]), "BookID", 1, "Word", w[7], "OrigWord", w[7], "WordMeaning", w.length > 8 ? w[8] : ""));
                    }
                }
                return reply.toString();
            }
            case "GetScripts": {
                // every script file dated on or after the requested date (dd/MM/yyyy), oldest first
                String since = new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("dd/MM/yyyy").parse(q.get("Date")));
                JsonArray files = new JsonArray();
                File[] scripts = new File(data, "scripts").listFiles();
                if (scripts != null) {
                    Arrays.sort(scripts);
                    for (File script : scripts) {
                        if (script.getName().substring(0, 10).compareTo(since) < 0) continue;
                        JsonArray statements = new JsonArray();
                        for (String line : Files.readAllLines(script.toPath(), StandardCharsets.UTF_8)) {
                            if (!line.trim().isEmpty()) statements.add(line);
                        }
                        files.add(obj("FileName", script.getName(), "FileDate", script.getName().substring(0, 10), "Data", statements));
                    }
                }
                return obj("Files", files).toString();
            }
            case "GetLanguages": {
                JsonArray reply = new JsonArray();
                for (String[] l : rows("languages.tsv")) {
                    reply.add(obj("LanguageID", num(l[0]), "Language", l[1], "CharSet", l[2], "SoraNames", l[3]));
                }
                return reply.toString();
            }
            case "GetTranslationBooks": {
                JsonArray reply = new JsonArray();
                for (String[] b : rows("books.tsv")) {
                    if (b[2].equals(q.get("LanguageID"))) {
                        reply.add(obj("BookID", num(b[0]), "BookName", b[1], "LanguageID", num(b[2]), "CopyRight", b[3]));
                    }
                }
                return reply.toString();
            }
            default:
                throw new IllegalArgumentException("Unknown action " + action);
        }
    }

    private String translationPage(Map<String, String> q) throws IOException {
        String text = "";
        for (String[] t : rows("translations.tsv")) {
            if (t[0].equals(q.get("TranslationBookID")) && t[1].equals(q.get("Sorano")) && t[2].equals(q.get("Ayahno"))) text = t[3];
        }
        if (text.isEmpty()) text = "No translation of " + q.get("Sorano") + ":" + q.get("Ayahno") + " in this book.";
        return "<html><body><h3>" + q.get("Sorano") + ":" + q.get("Ayahno") + "</h3><p>" + text + "</p></body></html>";
    }

    /** A tone as long as the sora's last ayah ends, for a reader folder and sora the data covers. */
    private byte[] soraAudio(String path) throws IOException {
        String[] parts = path.split("/");
        String folder = parts[parts.length - 2];
        String sora = parts[parts.length - 1].replaceAll("^s(\\d+)\\.mp3$", "$1");
        if (!Files.readAllLines(new File(data, "readers.tsv").toPath()).contains(folder)) return null;
        double seconds = 0;
        for (String[] t : rows("timings.tsv")) {
            if (t[0].equals(sora)) seconds = Math.max(seconds, Double.parseDouble(t[3]));
        }
        if (seconds == 0) return null;
        int rate = 8000, samples = (int) (seconds * rate);
        ByteArrayOutputStream wav = new ByteArrayOutputStream();
        wav.write("RIFF".getBytes(StandardCharsets.US_ASCII));
        writeInt(wav, 36 + samples);
        wav.write("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        writeInt(wav, 16);
        writeInt(wav, 1 | (1 << 16));
        writeInt(wav, rate);
        writeInt(wav, rate);
        writeInt(wav, 1 | (8 << 16));
        wav.write("data".getBytes(StandardCharsets.US_ASCII));
        writeInt(wav, samples);
        for (int i = 0; i < samples; i++) wav.write((int) (128 + 60 * Math.sin(2 * Math.PI * 440 * i / rate)));
        return wav.toByteArray();
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        for (int i = 0; i < 4; i++) out.write((value >> (8 * i)) & 0xff);
    }

    private String[] find(String file, String sora, String ayah) throws IOException {
        for (String[] row : rows(file)) {
            if (row[0].equals(sora) && row[1].equals(ayah)) return row;
        }
        return null;
    }

    private List<String[]> rows(String file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(new File(data, file).toPath(), StandardCharsets.UTF_8)) {
            if (!line.isEmpty()) rows.add(line.split("\t", -1));
        }
        return rows;
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            object.add((String) keysAndValues[i], value instanceof JsonArray ? (JsonArray) value
                    : value instanceof Number ? new JsonPrimitive((Number) value) : new JsonPrimitive(String.valueOf(value)));
        }
        return object;
    }

    private static JsonArray array(JsonObject element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private static int num(String value) {
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value.trim());
    }

    private static Map<String, String> parse(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void json(HttpExchange exchange, JsonObject body) throws IOException {
        reply(exchange, 200, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
