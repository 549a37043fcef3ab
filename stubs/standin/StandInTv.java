// Stand-in for the TV (a TV stick on the local network), for tests and runs on one machine.
// - The Fling SDK stand-ins in com.amazon.whisperplay report the TVs that the system property
//   standin.tv.hosts lists (comma-separated addresses; by default this machine, 127.0.0.1); set
//   empty, there is no network to search and discovery reports its failure.
// - start() opens its ADB side: a small ADB-protocol server (CNXN, OPEN, WRTE, OKAY, CLSE; no
//   auth) on 127.0.0.1:5555 that records every shell command it receives, one per line. Of the
//   commands whose output the app reads it answers `screencap -p` (run on a stream of its own, as
//   `shell:screencap -p`): a PNG of its screen, drawn here, SCREEN_WIDTH x SCREEN_HEIGHT.
// - Tests read what it got: commands(), fetched() (the files its player fetched) and
//   openConnections(); stop() closes it again.
package standin;

import com.amazon.whisperlink.service.Device;
import com.amazon.whisperlink.service.Route;
import com.tananaev.adblib.AdbProtocol;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.imageio.ImageIO;

public final class StandInTv {
    /** The setting that lists the TVs discovery reports. */
    public static final String HOSTS = "standin.tv.hosts";
    public static final int ADB_PORT = 5555;
    /** The size of the TV's screen, in the pixels that `input tap x y` takes. */
    public static final int SCREEN_WIDTH = 960;
    public static final int SCREEN_HEIGHT = 540;
    /** The TV's installed apps: package name to version. */
    public static final Map<String, String> PACKAGES = new ConcurrentHashMap<>();
    /** The TV's own threads: discovery, player, install service and ADB connections. */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(work -> {
        Thread thread = new Thread(work, "stand-in TV");
        thread.setDaemon(true);
        return thread;
    });

    public static final class Fetched {
        public final String url;
        public final String contentType;
        public final byte[] bytes;

        public Fetched(String url, String contentType, byte[] bytes) {
            this.url = url;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static final List<String> commands = new CopyOnWriteArrayList<>();
    private static final List<Fetched> fetched = new CopyOnWriteArrayList<>();
    private static final List<Socket> connections = new CopyOnWriteArrayList<>();
    private static ServerSocket server;
    private static Future<?> accepting;

    static {
        PACKAGES.put("com.netflix.ninja", "1.0.30");
        PACKAGES.put("com.amazon.avod", "3.0.2");
    }

    private StandInTv() {
    }

    /** Opens the ADB side on 127.0.0.1:5555 and clears what was recorded. */
    public static synchronized void start() throws IOException {
        commands.clear();
        fetched.clear();
        server = new ServerSocket(ADB_PORT, 50, InetAddress.getByName("127.0.0.1"));
        ServerSocket listening = server;
        accepting = EXECUTOR.submit(() -> {
            try {
                while (true) {
                    Socket socket = listening.accept();
                    connections.add(socket);
                    EXECUTOR.execute(() -> serve(socket));
                }
            } catch (IOException closed) {
                // stop() closed the server
            }
        });
    }

    /**
     * Closes the ADB side and every connection to it. The port is closed once the thread blocked
     * in accept() has returned, so stop() waits for it.
     */
    public static synchronized void stop() throws IOException {
        if (server != null) {
            server.close();
            server = null;
            try {
                accepting.get();
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
        for (Socket socket : connections) {
            socket.close();
        }
    }

    /** The TVs on the network; an empty setting means no network to search (discovery fails). */
    public static List<String> hosts() {
        String hosts = System.getProperty(HOSTS, "127.0.0.1");
        return hosts.isEmpty() ? new ArrayList<>() : Arrays.asList(hosts.split(","));
    }

    public static String uuid(String host) {
        return "stand-in-tv-" + host;
    }

    public static Device device(String host) {
        Map<String, Route> routes = new HashMap<>();
        routes.put("inet", new Route(host));
        return new Device("Stand-in TV " + host, uuid(host), routes);
    }

    public static List<String> commands() {
        return new ArrayList<>(commands);
    }

    public static List<Fetched> fetched() {
        return new ArrayList<>(fetched);
    }

    public static void fetched(Fetched file) {
        fetched.add(file);
    }

    public static int openConnections() {
        return connections.size();
    }

    private static void serve(Socket socket) {
        Map<Integer, StringBuilder> streams = new HashMap<>();
        int nextId = 1;
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            while (true) {
                byte[] header = new byte[AdbProtocol.ADB_HEADER_LENGTH];
                in.readFully(header);
                ByteBuffer fields = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
                int command = fields.getInt();
                int arg0 = fields.getInt();
                int arg1 = fields.getInt();
                byte[] payload = new byte[fields.getInt()];
                in.readFully(payload);
                if (command == AdbProtocol.CMD_CNXN) {
                    send(out, AdbProtocol.CMD_CNXN, AdbProtocol.CONNECT_VERSION, AdbProtocol.CONNECT_MAXDATA, "device::\0".getBytes(StandardCharsets.UTF_8));
                } else if (command == AdbProtocol.CMD_OPEN) {
                    // A TV on the network answers after some milliseconds; adblib's open() misses
                    // an answer that comes before it starts waiting for it.
                    Thread.sleep(150);
                    int id = nextId++;
                    streams.put(id, new StringBuilder());
                    send(out, AdbProtocol.CMD_OKAY, id, arg0, null);
                    if (new String(payload, StandardCharsets.UTF_8).equals("shell:screencap -p\0")) {
                        commands.add("screencap -p");
                        // A capture takes the TV a moment; the close that ends it also wakes an
                        // open() that missed the OKAY.
                        Thread.sleep(200);
                        byte[] png = screen();
                        for (int at = 0; at < png.length; at += AdbProtocol.CONNECT_MAXDATA) {
                            send(out, AdbProtocol.CMD_WRTE, id, arg0, Arrays.copyOfRange(png, at, Math.min(png.length, at + AdbProtocol.CONNECT_MAXDATA)));
                        }
                        streams.remove(id);
                        // The shell closes the stream once the command has exited, a moment after its
                        // last output.
                        Thread.sleep(100);
                        send(out, AdbProtocol.CMD_CLSE, id, arg0, null);
                    }
                } else if (command == AdbProtocol.CMD_WRTE && streams.containsKey(arg1)) {
                    StringBuilder input = streams.get(arg1).append(new String(payload, StandardCharsets.UTF_8));
                    for (int end; (end = input.indexOf("\n")) >= 0; input.delete(0, end + 1)) {
                        commands.add(input.substring(0, end));
                    }
                    send(out, AdbProtocol.CMD_OKAY, arg1, arg0, null);
                } else if (command == AdbProtocol.CMD_CLSE && streams.remove(arg1) != null) {
                    send(out, AdbProtocol.CMD_CLSE, arg1, arg0, null);
                }
            }
        } catch (IOException | InterruptedException closed) {
            // the app closed the connection, or stop() did
        } finally {
            connections.remove(socket);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The TV's screen, as `screencap -p` gives it: a PNG of its home screen, a row of app tiles. */
    private static byte[] screen() throws IOException {
        BufferedImage screen = new BufferedImage(SCREEN_WIDTH, SCREEN_HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D paint = screen.createGraphics();
        paint.setColor(new Color(0x232F3E));
        paint.fillRect(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        paint.setColor(new Color(0x00A8E1));
        for (int tile = 0; tile < 4; tile++) {
            paint.fillRect(60 + tile * 220, 300, 180, 110);
        }
        paint.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(screen, "png", png);
        return png.toByteArray();
    }

    private static void send(OutputStream out, int command, int arg0, int arg1, byte[] payload) throws IOException {
        out.write(AdbProtocol.generateMessage(command, arg0, arg1, payload));
        out.flush();
    }
}
