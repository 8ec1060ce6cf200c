// Stand-in for a Minecraft server's status port (stubs/): answers handshake, status request and ping on this machine.
// The game server itself is not rebuilt.
package host;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;

public final class StatusServer implements AutoCloseable {
    private final ServerSocket socket;

    public StatusServer(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "status-server");
        thread.setDaemon(true);
        thread.start();
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                answer(new DataInputStream(client.getInputStream()), new DataOutputStream(client.getOutputStream()));
            } catch (IOException e) {
                // The client went away, or the server was closed.
            }
        }
    }

    private static void answer(DataInputStream in, DataOutputStream out) throws IOException {
        DataInputStream handshake = packet(in);
        int id = readVarInt(handshake);
        int protocol = readVarInt(handshake);
        handshake.skipNBytes(readVarInt(handshake) + 2L);
        // Only the status intent (next state 1) is answered. A real server also accepts next state
        // 2 and begins a login.
        if (id != 0 || readVarInt(handshake) != 1 || readVarInt(packet(in)) != 0) {
            return;
        }
        // Echoes the client's own protocol number, so the version always looks compatible. A real
        // server reports the protocol of its own version.
        byte[] json = ("{\"version\":{\"name\":\"stand-in\",\"protocol\":" + protocol
                + "},\"players\":{\"max\":20,\"online\":0},\"description\":{\"text\":\"Stand-in status server\"}}")
                .getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream status = new DataOutputStream(bytes);
        writeVarInt(status, 0);
        writeVarInt(status, json.length);
        status.write(json);
        writeVarInt(out, bytes.size());
        out.write(bytes.toByteArray());
        DataInputStream ping = packet(in);
        if (readVarInt(ping) == 1) {
            out.writeByte(9);
            out.writeByte(1);
            out.writeLong(ping.readLong());
        }
        out.flush();
    }

    private static DataInputStream packet(DataInputStream in) throws IOException {
        return new DataInputStream(new ByteArrayInputStream(in.readNBytes(readVarInt(in))));
    }

    private static int readVarInt(DataInputStream in) throws IOException {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            int b = in.readUnsignedByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IOException("Invalid VarInt");
    }

    private static void writeVarInt(DataOutputStream out, int value) throws IOException {
        do {
            int b = value & 0x7F;
            value >>>= 7;
            out.writeByte(value == 0 ? b : b | 0x80);
        } while (value != 0);
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
