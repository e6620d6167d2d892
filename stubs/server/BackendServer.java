// Backend stand-in for the app's /dj-tools-api/ ring and device endpoints (JDK only), computed from rings.tsv.
package server;

import com.sun.net.httpserver.*;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.*;
import java.util.stream.*;
import javax.imageio.ImageIO;
import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {
  static final String BASE = "/dj-tools-api/";
  static final Pattern FILE = Pattern.compile("ring(\\d+)\\.wav|cover(\\d+)\\.png");
  final boolean ads;
  final List<String[]> cats = new ArrayList<>(), sheets = new ArrayList<>(), rings = new ArrayList<>();
  final Set<String> whiteList = ConcurrentHashMap.newKeySet();

  BackendServer(boolean ads) throws IOException {
    this.ads = ads;
    for (String line : Files.readAllLines(Paths.get(System.getProperty("server.data", "stubs/server/rings.tsv")), UTF_8)) {
      if (line.isBlank() || line.startsWith("#")) continue;
      String[] f = line.split("\t");
      (f[0].equals("cat") ? cats : f[0].equals("sheet") ? sheets : rings).add(f);
    }
  }

  /** Loopback only; port 0 picks a free port. */
  public static HttpServer start(int port, boolean ads) throws IOException {
    System.setProperty("java.awt.headless", "true");
    BackendServer b = new BackendServer(ads);
    HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    s.createContext(BASE, b::handle);
    s.start();
    return s;
  }

  public static void main(String[] args) throws IOException {
    HttpServer s = start(Integer.parseInt(args[0]), args.length > 1 && args[1].equals("ads"));
    System.out.println("BackendServer listening on 127.0.0.1:" + s.getAddress().getPort());
  }

  void handle(HttpExchange x) throws IOException {
    try {
      String path = x.getRequestURI().getPath().substring(BASE.length());
      Matcher m = FILE.matcher(path.startsWith("file/") ? path.substring(5) : "");
      if (m.matches()) {
        String id = m.group(1) != null ? m.group(1) : m.group(2);
        Optional<String[]> ring = rings.stream().filter(r -> r[1].equals(id)).findFirst();
        if (ring.isEmpty()) json(x, 404, "文件不存在", "null");
        else if (m.group(1) != null) send(x, 200, "audio/wav", wav(Integer.parseInt(id), Integer.parseInt(ring.get()[5])));
        else send(x, 200, "image/png", png(Integer.parseInt(id)));
        return;
      }
      Map<String, String> p = form(x);
      String host = Optional.ofNullable(x.getRequestHeaders().getFirst("Host")).orElse("127.0.0.1:" + x.getLocalAddress().getPort());
      String androidId = p.getOrDefault("Android_Id", "");
      switch (path) {
        case "ring/getFreeRingCategory": ok(x, cols(cats.stream().map(BackendServer::named))); break;
        case "ring/getColorRingSheet": ok(x, cols(sheets.stream().map(BackendServer::named))); break;
        case "ring/getFreeRingList": ok(x, ringCols(r -> r[7].equals(p.get("id")), 1, host)); break;
        case "ring/getColorRingList": ok(x, ringCols(r -> r[8].equals(p.get("id")), 1, host)); break;
        case "ring/getRankList": {
          String type = p.getOrDefault("type", "1");
          ok(x, ringCols(r -> !type.equals("3") || r[9].equals("1"), type.equals("2") ? -1 : -6, host));
          break;
        }
        case "ring/search": {
          String k = p.getOrDefault("keyword", "");
          ok(x, ringCols(r -> r[2].contains(k) || r[3].contains(k), 1, host));
          break;
        }
        case "device/install": {
          String djid = "dj" + UUID.nameUUIDFromBytes(androidId.getBytes(UTF_8)).toString().replace("-", "").substring(0, 16);
          ok(x, "{\"djid\":\"" + djid + "\",\"is_show_ad\":" + ads + ",\"is_check_flag\":true,\"is_motivation_video\":" + ads + "}");
          break;
        }
        case "device/outNetIp": {
          InetAddress a = x.getRemoteAddress().getAddress();
          ok(x, "{\"ip\":" + q(a.getHostAddress()) + ",\"location\":" + q(a.isLoopbackAddress() ? "本机" : "未知") + "}");
          break;
        }
        case "device/whiteList": {
          boolean added = whiteList.add(androidId);
          json(x, 200, added ? "添加白名单成功" : "已在白名单中", "{\"added\":" + added + "}");
          break;
        }
        default: json(x, 404, "接口不存在", "null");
      }
    } catch (Exception e) {
      json(x, 500, String.valueOf(e), "null");
    } finally {
      x.close();
    }
  }

  /** Rings passing the filter, sorted numerically by column |sortCol|, descending when negative. */
  String ringCols(Predicate<String[]> filter, int sortCol, String host) {
    Comparator<String[]> c = Comparator.comparingLong(r -> Long.parseLong(r[Math.abs(sortCol)]));
    return cols(rings.stream().filter(filter).sorted(sortCol < 0 ? c.reversed() : c).map(r -> {
      String u = "http://" + host + BASE + "file/";
      return "{\"id\":" + r[1] + ",\"title\":" + q(r[2]) + ",\"singer\":" + q(r[3]) + ",\"aword\":" + q(r[4])
          + ",\"duration\":" + r[5] + ",\"audiourl\":" + q(u + "ring" + r[1] + ".wav") + ",\"imgurl\":"
          + q(u + "cover" + r[1] + ".png") + ",\"listencount\":" + r[6] + "}";
    }));
  }

  static String named(String[] f) {
    return "{\"id\":" + f[1] + ",\"name\":" + q(f[2]) + "}";
  }

  static String cols(Stream<String> items) {
    return "{\"cols\":[" + items.collect(Collectors.joining(",")) + "]}";
  }

  static String q(String s) {
    return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
  }

  static Map<String, String> form(HttpExchange x) throws IOException {
    Map<String, String> m = new HashMap<>();
    String query = x.getRequestURI().getRawQuery();
    String all = (query == null ? "" : query) + "&" + new String(x.getRequestBody().readAllBytes(), UTF_8);
    for (String pair : all.split("&")) {
      int i = pair.indexOf('=');
      if (i > 0) m.put(URLDecoder.decode(pair.substring(0, i), UTF_8), URLDecoder.decode(pair.substring(i + 1), UTF_8));
    }
    return m;
  }

  static void ok(HttpExchange x, String data) throws IOException {
    json(x, 200, "ok", data);
  }

  static void json(HttpExchange x, int code, String msg, String data) throws IOException {
    String body = "{\"code\":" + code + ",\"msg\":" + q(msg) + ",\"data\":" + data + "}";
    send(x, code, "application/json; charset=utf-8", body.getBytes(UTF_8));
  }

  static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
    x.getResponseHeaders().set("Content-Type", type);
    x.sendResponseHeaders(status, body.length);
    x.getResponseBody().write(body);
  }

  /** The ring's own length in seconds of 8 kHz 16-bit mono sine; the pitch depends on the ring id. */
  static byte[] wav(int n, int seconds) {
    int rate = 8000, len = rate * 2 * seconds;
    ByteBuffer b = ByteBuffer.allocate(44 + len).order(ByteOrder.LITTLE_ENDIAN);
    b.put("RIFF".getBytes(UTF_8)).putInt(36 + len).put("WAVEfmt ".getBytes(UTF_8)).putInt(16)
        .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
        .put("data".getBytes(UTF_8)).putInt(len);
    for (int i = 0; i < rate * seconds; i++) b.putShort((short) (Math.sin(2 * Math.PI * (330 + 55 * n) * i / rate) * 8000));
    return b.array();
  }

  /** A 64x64 PNG in one colour picked from the id. */
  static byte[] png(int n) throws IOException {
    BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
    int rgb = Color.HSBtoRGB(n * 0.17f % 1, 0.5f, 0.9f);
    for (int i = 0; i < 64 * 64; i++) img.setRGB(i % 64, i / 64, rgb);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(img, "png", out);
    return out.toByteArray();
  }
}
