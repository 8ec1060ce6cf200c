/*
 * Performs a server list ping over a plain socket. It sends a handshake that asks for the status
 * state, then a status request, then a ping carrying a nanoTime token. It returns true only if
 * each reply is well formed and the pong echoes the token. Packets are VarInt length-prefixed, and
 * readPacket buffers one whole frame so field checks read inside it. Any IO error, timeout or
 * malformed VarInt yields false.
 */
package de.privilia.bactromod.connection;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

final class StatusProbe {
	private StatusProbe() {
	}

	static boolean ping(InetSocketAddress endpoint, String host, int port, int protocol) {
		try (Socket socket = new Socket()) {
			// These 2.5-second connect and read limits keep a silent host below the caller's
			// eight-second timeout.
			socket.connect(endpoint, 2_500);
			socket.setSoTimeout(2_500);
			DataInputStream input = new DataInputStream(socket.getInputStream());
			DataOutputStream output = new DataOutputStream(socket.getOutputStream());

			// Handshake packet with next state "status"
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream handshake = new DataOutputStream(bytes);
			// The fields are packet id 0, the protocol, the host as a length-prefixed string, the
			// port as an unsigned short and next state 1.
			writeVarInt(handshake, 0);
			writeVarInt(handshake, protocol);
			byte[] hostname = host.getBytes(StandardCharsets.UTF_8);
			writeVarInt(handshake, hostname.length);
			handshake.write(hostname);
			handshake.writeShort(port);
			writeVarInt(handshake, 1);
			// The body is buffered first because its length prefix must be written ahead of it.
			writeVarInt(output, bytes.size());
			output.write(bytes.toByteArray());

			// Status request: length 1, packet id 0
			output.write(new byte[]{1, 0});
			output.flush();
			DataInputStream response = readPacket(input);
			if (readVarInt(response) != 0) {
				return false;
			}
			int jsonLength = readVarInt(response);
			// The JSON string must fill the rest of the packet exactly; its text is skipped
			// unparsed.
			if (jsonLength <= 0 || jsonLength != response.available()) {
				return false;
			}
			response.skipNBytes(jsonLength);

			// Ping request: length 9, packet id 1, 8-byte token echoed back by the server
			long token = System.nanoTime();
			// The length of 9 is one id byte plus the 8-byte long.
			output.writeByte(9);
			output.writeByte(1);
			output.writeLong(token);
			output.flush();
			DataInputStream pong = readPacket(input);
			return readVarInt(pong) == 1 && pong.available() == 8 && pong.readLong() == token;
		} catch (IOException | IllegalArgumentException e) {
			return false;
		}
	}

	private static DataInputStream readPacket(DataInputStream input) throws IOException {
		int length = readVarInt(input);
		// Empty frames and those over 1 MiB are rejected before any allocation.
		if (length <= 0 || length > 1_048_576) {
			throw new IOException("Invalid status packet size");
		}
		byte[] packet = input.readNBytes(length);
		if (packet.length != length) {
			throw new EOFException();
		}
		return new DataInputStream(new ByteArrayInputStream(packet));
	}

	private static int readVarInt(DataInputStream input) throws IOException {
		int value = 0;
		// A VarInt has at most five bytes of seven bits each; for example 0xAC 0x02 gives 0x2C |
		// (2 << 7) = 300.
		for (int shift = 0; shift < 35; shift += 7) {
			int b = input.readUnsignedByte();
			value |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0) {
				return value;
			}
		}
		throw new IOException("Invalid VarInt");
	}

	private static void writeVarInt(DataOutputStream output, int value) throws IOException {
		do {
			int b = value & 0x7F;
			// The unsigned shift makes negative values end after five bytes instead of looping.
			value >>>= 7;
			output.writeByte(value == 0 ? b : b | 0x80);
		} while (value != 0);
	}
}
