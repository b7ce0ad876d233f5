package app.mopub.bridge;

import com.mopub.common.DiskLruCacheUtil;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Buffered reader that splits an {@code InputStream} into lines.
 */
public class LineReader implements Closeable {
	public final InputStream stream;
	public byte[] buffer;
	public int bufferPos;
	public int bufferLimit;
	public final Charset charset;
	
	/**
	 * Constructs a new {@code LineReader} with the specified capacity
	 * and charset.
	 *
	 * @param in        the {@code InputStream} from which to read
	 *                  characters.
	 * @param capacity  the capacity of the intermediate buffer used to
	 *                  read bytes.
	 * @param charset   the charset of the stream; only
	 *                  {@code DiskLruCacheUtil.a} is accepted.
	 * @throws NullPointerException if {@code in == null} or
	 *                              {@code charset == null}.
	 * @throws IllegalArgumentException if {@code capacity < 0} or the
	 *                              charset is not supported.
	 */
	public LineReader(InputStream in, int capacity, Charset charset) {
		if (in == null || charset == null) {
			throw new NullPointerException();
		}
		if (capacity < 0) {
			throw new IllegalArgumentException("capacity <= 0");
		}
		// Lines are split by scanning the raw bytes for '\n', and only this one charset is
		// accepted.
		if (!(charset.equals(DiskLruCacheUtil.a))) {
			throw new IllegalArgumentException("Unsupported encoding");
		}
		this.stream = in;
		this.charset = charset;
		buffer = new byte[capacity];
	}
	
	/**
	 * Reads new input data into the buffer. Call only with a lock on
	 * {@code stream}.
	 */
	public final void fillBuffer() throws IOException {
		// Only -1 counts as end of stream. A last line with no terminating '\n' ends in
		// EOFException, and its bytes are not returned.
		int result = stream.read(buffer, 0, buffer.length);
		if (result == -1) {
			throw new EOFException();
		}
		bufferPos = 0;
		bufferLimit = result;
	}
	
	/**
	 * Uses an intermediate buffer of 8192 bytes.
	 */
	public LineReader(InputStream in,Charset charset) {
		this(in, 8192, charset);
	}
	
	/**
	 * Closes the reader by closing the underlying {@code InputStream}
	 * and marking this reader as closed.
	 *
	 * @throws IOException for errors when closing the underlying
	 *                     {@code InputStream}.
	 */
	@Override
	public void close() throws IOException {
		// Nulling buffer under the stream lock marks the reader closed. A second close does
		// nothing, and readLine then throws.
		synchronized (stream) {
			if (buffer != null) {
				buffer = null;
				stream.close();
			}
		}
	}
	
	/**
	 * Returns the next line in the stream.
	 *
	 * @return the next line in the stream.
	 *
	 * @throws EOFException     if the end of the input is reached while
	 *                          reading the line.
	 * @throws IOException      if a problem occurs while reading from
	 *                          this {@code LineReader}.
	 */
	public String readLine() throws IOException {
		synchronized (stream) {
			// Check for closed stream.
			if (buffer == null) {
				throw new IOException("LineReader is closed");
			}
			// bufferPos equals bufferLimit when the previous line ended exactly at the end of the
			// buffered bytes.
			if (bufferPos >= bufferLimit) {
				fillBuffer();
			}
			for (int i = bufferPos; i != bufferLimit; ++i) {
				if (buffer[i] == '\n') {
					int tempPos = bufferPos;
					bufferPos = i + 1;
					
					// Return the line without an ending newline character
					// and without an ending carriage return.
					if (i != tempPos && buffer[i - 1] == '\r') {
						return new String(buffer, tempPos, i - 1 - tempPos,
								charset.name());
					}
					return new String(buffer, tempPos, i - tempPos, charset.name());
				}
			}
			
			// This is the slow path: the line spans several buffer fills, so the pieces are
			// collected here, starting with the leftover bytes.
			ByteArrayOutputStream out = new ByteArrayOutputStream(bufferLimit - bufferPos + 80) {
				@Override
				public String toString() {
					// When a fill boundary splits "\r\n", the '\r' is the last collected byte, so
					// it is dropped here.
					int length = ((count > 0) && (buf[count - 1] == '\r')) ? count - 1
							: count;
					try {
						return new String(buf, 0, length, charset.name());
					} catch (UnsupportedEncodingException e) {
						throw new AssertionError(e); // Since we control the charset this will never happen.
					}
				}
			};
			while (true) {
				out.write(buffer, bufferPos, bufferLimit - bufferPos);
				// Mark unfilled.
				bufferLimit = -1;
				
				fillBuffer();
				for (int i = bufferPos; i != bufferLimit; ++i) {
					if (buffer[i] == '\n') {
						if (i != bufferPos) {
							out.write(buffer, bufferPos, i - bufferPos);
						}
						bufferPos = i + 1;
						return out.toString();
					}
				}
			}
		}
	}
	
	
}
