package com.solvodor.iwds.slpt.view.utils;

import java.io.ByteArrayOutputStream;

/**
 * Collects a view's configuration as the bytes the low-power display reads, big-endian.
 */
public class KeyWriter {
	private final ByteArrayOutputStream mBytes = new ByteArrayOutputStream();

	public void writeBoolean(boolean value) {
		mBytes.write(value ? 1 : 0);
	}

	public void writeShort(short value) {
		mBytes.write(value >> 8);
		mBytes.write(value);
	}

	public void writeInt(int value) {
		writeShort((short) (value >> 16));
		writeShort((short) value);
	}

	public byte[] getBytes() {
		return mBytes.toByteArray();
	}
}
