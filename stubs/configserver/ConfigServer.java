// Stand-in for the app's remote-config server (JDK only, not part of the app build): answers the splash's
// POST with the config file beside it, encrypted as the app's MCrypt decrypts it.
// Run: java stubs/configserver/ConfigServer.java [config file]   (settings: src/main/res/values/config.xml)
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ConfigServer {
    private final HttpServer server;
    private final byte[] key, iv;
    /** The config file served; read again on every request, so it may be changed while running. */
    public volatile Path config;

    public ConfigServer(int port, String key, String iv, Path config) throws IOException {
        this.key = key.getBytes(StandardCharsets.UTF_8);
        this.iv = iv.getBytes(StandardCharsets.UTF_8);
        this.config = config;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/config", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] reply;
            int status = 200;
            try {
                reply = encrypt(Files.readString(this.config)).getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                status = 500;
                reply = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(status, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** Hex text of AES/CBC/PKCS5Padding, the form MCrypt.decrypt takes. */
    public String encrypt(String json) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        StringBuilder hex = new StringBuilder();
        for (byte b : cipher.doFinal(json.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** The string settings of an Android values file, by name. */
    public static Map<String, String> settings(File valuesXml) throws Exception {
        NodeList strings = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(valuesXml)
                .getElementsByTagName("string");
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < strings.getLength(); i++) {
            Element e = (Element) strings.item(i);
            map.put(e.getAttribute("name"), e.getTextContent());
        }
        return map;
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> s = settings(new File("src/main/res/values/config.xml"));
        Path config = Path.of(args.length > 0 ? args[0] : "stubs/configserver/config.json");
        int port = URI.create(s.get("config_base_url")).getPort();
        new ConfigServer(port, s.get("config_key"), s.get("config_iv"), config).start();
        System.out.println("Config server on port " + port + " serving " + config);
    }
}
