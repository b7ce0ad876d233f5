// Stand-in for a shrunk media decoder internal type (not served): its free output buffers.
package decoding;

import java.util.ArrayDeque;

import pool.PooledBuffer;

public class BufferDecoder {
    public final ArrayDeque<OutputBuffer> availableBuffers = new ArrayDeque<>();

    public static class OutputBuffer extends PooledBuffer {
        public int flags;
        public Object data;
    }
}
