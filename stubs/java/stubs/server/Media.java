// Stand-in for the remote sites' media: made at request time so that no binary file is kept: images
// (one colour per address), a short playable MP4 video (H.264 in I_PCM macroblocks) and the voice-pack zip.
package stubs.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Media {
	/** A 160x100 picture in the colour the path hashes to, with a lighter band; ext is png, jpg, gif or bmp. */
	static byte[] image(String path, String ext) throws IOException {
		System.setProperty("java.awt.headless", "true");
		BufferedImage img = new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		Color c = Color.getHSBColor((path.hashCode() & 0xffff) / 65536f, 0.45f, 0.8f);
		g.setColor(c);
		g.fillRect(0, 0, 160, 100);
		g.setColor(c.brighter());
		g.fillRect(0, 60, 160, 20);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		javax.imageio.ImageIO.write(img, ext.equals("jpeg") ? "jpg" : ext, out);
		return out.toByteArray();
	}

	/**
	 * The voice pack: a flat zip with VO_<class>_Play_01.ogg, _Attack_02.ogg and _Death_03.ogg (a short
	 * tone each) for every card class in dir/cards.txt ("x_01-12" stands for x_01 to x_12), and every
	 * VO_*.ogg file of dir as it is. Fixed entry times keep the bytes the same from one request to the
	 * next, as ranged downloads need.
	 */
	static byte[] voiceZip(File dir) throws IOException {
		Map<String, byte[]> files = new TreeMap<>();
		for (String line : Files.readAllLines(new File(dir, "cards.txt").toPath(), StandardCharsets.UTF_8))
			for (String cls : line.startsWith("#") ? new String[0] : line.trim().split("\\s+")) {
				Matcher m = Pattern.compile("(.*?)(\\d+)-(\\d+)").matcher(cls);
				int from = m.matches() ? Integer.parseInt(m.group(2)) : 0, to = m.matches() ? Integer.parseInt(m.group(3)) : 0;
				for (int n = from; n <= to && !cls.isEmpty(); n++) {
					String name = m.matches() ? m.group(1) + String.format("%0" + m.group(2).length() + "d", n) : cls;
					files.put("VO_" + name + "_Play_01.ogg", tone(660));
					files.put("VO_" + name + "_Attack_02.ogg", tone(880));
					files.put("VO_" + name + "_Death_03.ogg", tone(330));
				}
			}
		File[] own = dir.listFiles((d, name) -> name.startsWith("VO_") && name.endsWith(".ogg"));
		for (File f : own == null ? new File[0] : own)
			files.put(f.getName(), Files.readAllBytes(f.toPath()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(out)) {
			for (Map.Entry<String, byte[]> e : files.entrySet()) {
				ZipEntry entry = new ZipEntry(e.getKey());
				entry.setTime(1420070400000L);
				zip.putNextEntry(entry);
				zip.write(e.getValue());
				zip.closeEntry();
			}
		}
		return out.toByteArray();
	}

	/** A 0.25 s tone as 8 kHz 16-bit WAV data; the platform's player goes by the content, not the name. */
	static byte[] tone(int hz) {
		int n = 2000;
		ByteBuffer b = ByteBuffer.allocate(44 + 2 * n).order(ByteOrder.LITTLE_ENDIAN);
		b.put("RIFF".getBytes()).putInt(36 + 2 * n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1);
		b.putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(2 * n);
		for (int i = 0; i < n; i++)
			b.putShort((short) (8000 * Math.sin(2 * Math.PI * hz * i / 8000) * Math.min(1, (n - i) / 500.0)));
		return b.array();
	}

	// ---- MP4: 64x48 pixels, 10 frames at 2 per second, each an IDR picture of I_PCM macroblocks ----

	static final int MBW = 4, MBH = 3, FRAMES = 10, DELTA = 500, SCALE = 1000;

	/** SPS, PPS and slices as the H.264 syntax orders them; each signed field written is 0, whose se(v) code equals ue(0). */
	static byte[] mp4(int seed) {
		byte[] sps = nal(new Bits().u(0x67, 8).u(66, 8).u(0xC0, 8).u(11, 8).ue(0).ue(0).ue(2).ue(1).u(0, 1).ue(MBW - 1).ue(MBH - 1)
				.u(1, 1).u(1, 1).u(0, 1).u(0, 1).trail());
		byte[] pps = nal(new Bits().u(0x68, 8).ue(0).ue(0).u(0, 1).u(0, 1).ue(0).ue(0).ue(0).u(0, 1).u(0, 2).ue(0).ue(0).ue(0).u(0, 1)
				.u(0, 1).u(0, 1).trail());
		ByteArrayOutputStream mdat = new ByteArrayOutputStream();
		int[] sizes = new int[FRAMES];
		for (int f = 0; f < FRAMES; f++) {
			Bits b = new Bits().u(0x65, 8).ue(0).ue(7).ue(0).u(0, 4).ue(f).u(0, 1).u(0, 1).ue(0);
			for (int mb = 0; mb < MBW * MBH; mb++) {
				b.ue(25).align();
				int mx = mb % MBW * 16, my = mb / MBW * 16, bar = f * 64 / FRAMES;
				for (int i = 0; i < 256; i++)
					b.u(Math.abs(mx + i % 16 - bar) < 4 ? 220 : 60 + (my + i / 16) * 2, 8);
				for (int i = 0; i < 128; i++)
					b.u(i < 64 ? 100 + (seed & 63) : 150 - (seed >> 6 & 63), 8);
			}
			byte[] slice = nal(b.trail());
			sizes[f] = slice.length + 4;
			mdat.write(i(slice.length), 0, 4);
			mdat.write(slice, 0, slice.length);
		}
		byte[] ftyp = box("ftyp", "isom".getBytes(), i(512), "isomiso2avc1mp41".getBytes());
		byte[] moov = moov(sps, pps, sizes, 0);
		moov = moov(sps, pps, sizes, ftyp.length + moov.length + 8);
		return cat(ftyp, moov, box("mdat", mdat.toByteArray()));
	}

	static byte[] moov(byte[] sps, byte[] pps, int[] sizes, int offset) {
		int dur = FRAMES * DELTA, w = MBW * 16, h = MBH * 16;
		byte[] matrix = i(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000);
		byte[] avc1 = box("avc1", new byte[6], s(1, 0, 0), i(0, 0, 0), s(w, h), i(0x480000, 0x480000, 0), s(1), new byte[32], s(0x18, 0xffff),
				box("avcC", b(1, 66, 0xC0, 11, 0xFF, 0xE1), s(sps.length), sps, b(1), s(pps.length), pps));
		ByteArrayOutputStream stsz = new ByteArrayOutputStream();
		for (int size : sizes)
			stsz.write(i(size), 0, 4);
		byte[] stbl = box("stbl", box("stsd", i(0, 1), avc1), box("stts", i(0, 1, FRAMES, DELTA)), box("stsc", i(0, 1, 1, FRAMES, 1)),
				box("stsz", i(0, 0, FRAMES), stsz.toByteArray()), box("stco", i(0, 1, offset)));
		byte[] minf = box("minf", box("vmhd", i(1), s(0, 0, 0, 0)), box("dinf", box("dref", i(0, 1), box("url ", i(1)))), stbl);
		byte[] mdia = box("mdia", box("mdhd", i(0, 0, 0, SCALE, dur), s(0x55c4, 0)), box("hdlr", i(0, 0), "vide".getBytes(), i(0, 0, 0), b(0)),
				minf);
		byte[] tkhd = box("tkhd", i(3, 0, 0, 1, 0, dur, 0, 0), s(0, 0, 0, 0), matrix, i(w << 16, h << 16));
		byte[] mvhd = box("mvhd", i(0, 0, 0, SCALE, dur, 0x10000), s(0x100, 0), i(0, 0), matrix, i(0, 0, 0, 0, 0, 0, 2));
		return box("moov", mvhd, box("trak", tkhd, mdia));
	}

	/** A NAL unit's bytes with emulation prevention (00 00 0x becomes 00 00 03 0x). */
	static byte[] nal(Bits bits) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int zeros = 0;
		for (byte v : bits.out.toByteArray()) {
			if (zeros >= 2 && (v & 0xff) <= 3) {
				out.write(3);
				zeros = 0;
			}
			out.write(v);
			zeros = v == 0 ? zeros + 1 : 0;
		}
		return out.toByteArray();
	}

	static final class Bits {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		int cur, n;

		Bits u(int v, int len) {
			for (int k = len - 1; k >= 0; k--) {
				cur = cur << 1 | (v >> k & 1);
				if (++n == 8) {
					out.write(cur);
					cur = n = 0;
				}
			}
			return this;
		}

		Bits ue(int v) {
			int len = 32 - Integer.numberOfLeadingZeros(v + 1);
			return u(0, len - 1).u(v + 1, len);
		}

		Bits align() {
			while (n != 0)
				u(0, 1);
			return this;
		}

		Bits trail() {
			return u(1, 1).align();
		}
	}

	static byte[] box(String type, byte[]... parts) {
		byte[] body = cat(parts);
		return cat(i(body.length + 8), type.getBytes(StandardCharsets.ISO_8859_1), body);
	}

	static byte[] cat(byte[]... parts) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (byte[] p : parts)
			out.write(p, 0, p.length);
		return out.toByteArray();
	}

	static byte[] i(int... v) {
		return n(4, v);
	}

	static byte[] s(int... v) {
		return n(2, v);
	}

	static byte[] b(int... v) {
		return n(1, v);
	}

	/** The values as big-endian numbers of `size` bytes each. */
	static byte[] n(int size, int... v) {
		byte[] out = new byte[size * v.length];
		for (int k = 0; k < out.length; k++)
			out[k] = (byte) (v[k / size] >> 8 * (size - 1 - k % size));
		return out;
	}
}
