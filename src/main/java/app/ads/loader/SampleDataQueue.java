package app.ads.loader;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

/**
 * 样本数据队列管理器。
 *
 * <p>管理媒体样本数据的缓冲和读取。内部维护一个片段链表，
 * 片段的存储块由 {@link BlockAllocator} 分配。</p>
 *
 * <p>提供了读队列中的样本数据、丢弃已读数据等功能。</p>
 */
public final class SampleDataQueue {
    /**
     * 从给定位置开始，将指定的数据长度复制到给定的数组 {@code target} 中。
     *
     * @param fragment        片段。
     * @param absolutePosition 要复制的起始数据的绝对位置。
     * @param target            用于提取数据的目标数组。
     * @param length            要复制的数据长度。
     * @return 如果复制的数据跨越多个片段，则返回复制数据完成后位置处的片段；
     *     如果复制的数据未跨越多个片段，则返回与传入的片段相同。
     */
    public static DataFragment copyToArray(
            DataFragment fragment, long absolutePosition, byte[] target, int length) {
        fragment = findFragment(fragment, absolutePosition);

        int remaining = length;
        while (remaining > 0) {
            int toCopy = Math.min(remaining, (int) (fragment.end - absolutePosition));
            byte[] data = fragment.allocation.data;
            int srcPos = fragment.offsetOf(absolutePosition);
            System.arraycopy(data, srcPos, target, length - remaining, toCopy);
            remaining -= toCopy;
            absolutePosition += toCopy;
            if (absolutePosition == fragment.end) {
                fragment = fragment.next;
            }
        }
        return fragment;
    }

    /**
     * 从给定位置开始，将指定的数据长度复制到给定的 {@code ByteBuffer}。
     *
     * @param fragment         片段。
     * @param absolutePosition 要复制的起始数据的绝对位置。
     * @param target            用于提取数据的目标 {@code ByteBuffer}。
     * @param length            要复制的数据长度。
     * @return 如果复制的数据跨越多个片段，则返回复制数据完成后位置处的片段；
     *     否则返回与传入的片段相同。
     */
    public static DataFragment copyToBuffer(DataFragment fragment, long absolutePosition, ByteBuffer target, int length) {
        fragment = findFragment(fragment, absolutePosition);

        int remaining = length;
        while (remaining > 0) {
            int toCopy = Math.min(remaining, (int) (fragment.end - absolutePosition));
            byte[] data = fragment.allocation.data;
            target.put(data, fragment.offsetOf(absolutePosition), toCopy);
            remaining -= toCopy;
            absolutePosition += toCopy;
            if (absolutePosition == fragment.end) {
                fragment = fragment.next;
            }
        }
        return fragment;
    }

    /**
     * 读取样本的加密信息和样本数据到给定的缓冲区。
     * <p>
     * {@code extrasHolder} 中的偏移和大小会随读取同步推进。
     * </p>
     *
     * @param readFragment 片段用于开始读取。
     * @param buffer       要读取到的缓冲区。
     * @param extrasHolder 样本的偏移、大小和加密参数。
     * @param scratch      用于内部读取的临时 {@link ByteScratch}。
     * @return 读取结束位置所在的片段。
     */
    public static DataFragment readSample(
            DataFragment readFragment,
            com.google.android.gms.internal.ads.g2_2 buffer,
            SampleExtras extrasHolder,
            ByteScratch scratch) {
        // 加密数据读取起始的绝对偏移。
        long offsetAdjustedForEncryption = extrasHolder.offset;
        int sampleSize;
        // Read encryption data if the sample is encrypted.
        if (buffer.d(1073741824)) {
            readFragment = readEncryptionData(readFragment, offsetAdjustedForEncryption, buffer, extrasHolder, scratch);
        }
        // Read sample data into the buffer and adjust the fragment and offset.
        if (buffer.d(268435456)) {
            // Read the sample data size.
            scratch.reset(4);
            readFragment = copyToArray(
                    readFragment,
                    extrasHolder.offset,
                    scratch.data,
                    4
            );
            sampleSize = scratch.readInt();
            extrasHolder.offset += 4L;
            extrasHolder.size -= 4;

            // Read the sample data into the buffer.
            buffer.e(sampleSize);
            readFragment = copyToBuffer(
                    readFragment,
                    extrasHolder.offset,
                    buffer.c,
                    sampleSize
            );
            // Advance the read position and adjust the size.
            extrasHolder.offset += sampleSize;
            extrasHolder.size -= sampleSize;

            // Write the remaining data as supplemental data into the buffer.
            if (buffer.f != null && buffer.f.capacity() >= extrasHolder.size) {
                ((Buffer) buffer.f).clear();
            } else {
                buffer.f = ByteBuffer.allocate(extrasHolder.size);
            }
            readFragment = copyToBuffer(readFragment, extrasHolder.offset, buffer.f, extrasHolder.size);
        } else {
            // Write the sample data into the buffer.
            buffer.e(extrasHolder.size);
            readFragment = copyToBuffer(readFragment, extrasHolder.offset, buffer.c, extrasHolder.size);
        }
        return readFragment;
    }

    private static DataFragment readEncryptionData(
            DataFragment readFragment,
            long absoluteOffset,
            com.google.android.gms.internal.ads.g2_2 buffer,
            SampleExtras extrasHolder,
            ByteScratch scratch) {
        long offset = absoluteOffset;

        // Read signal byte.
        scratch.reset(1);
        readFragment = copyToArray(readFragment, offset, scratch.data, 1);
        offset++;
        byte signalByte = scratch.data[0];
        boolean subsampleEncryption = (signalByte & 0x80) != 0;
        int ivSize = signalByte & 0x7F;

        // Read the initialization vector.
        CryptoData cryptoInfo = buffer.b;
        if (cryptoInfo.iv == null) {
            cryptoInfo.iv = new byte[16];
        } else {
            Arrays.fill(cryptoInfo.iv, (byte) 0);
        }
        readFragment = copyToArray(readFragment, offset, cryptoInfo.iv, ivSize);
        offset += ivSize;

        // Read the subsample count, if present.
        int subsampleCount;
        if (subsampleEncryption) {
            scratch.reset(2);
            readFragment = copyToArray(readFragment, offset, scratch.data, 2);
            offset += 2;
            subsampleCount = scratch.readUnsignedShort();
        } else {
            subsampleCount = 1;
        }

        // Prepare arrays for clear and encrypted byte counts reuse if possible.
        int[] clearDataSizes = cryptoInfo.clearByteCounts;
        if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
            clearDataSizes = new int[subsampleCount];
        }
        int[] encryptedDataSizes = cryptoInfo.encryptedByteCounts;
        if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
            encryptedDataSizes = new int[subsampleCount];
        }

        // Read clear and encrypted sizes if subsample encryption is applied.
        if (subsampleEncryption) {
            int subsampleDataSize = 6 * subsampleCount;
            scratch.reset(subsampleDataSize);
            readFragment = copyToArray(readFragment, offset, scratch.data, subsampleDataSize);
            offset += subsampleDataSize;
            scratch.setPosition(0);
            for (int i = 0; i < subsampleCount; i++) {
                clearDataSizes[i] = scratch.readUnsignedShort();
                encryptedDataSizes[i] = scratch.readInt();
            }
        } else {
            clearDataSizes[0] = 0;
            encryptedDataSizes[0] = extrasHolder.size - (int) (offset - extrasHolder.offset);
        }

        EncryptionParams cs = extrasHolder.cryptoData;
        int sdk = Util.sdkVersion;
        byte[] key = cs.key;
        byte[] iv = cryptoInfo.iv;
        int codecMode = cs.mode;
        int encryptionBlock = cs.encryptBlocks;
        int skipBlock = cs.skipBlocks;
        cryptoInfo.clearByteCounts = clearDataSizes;
        cryptoInfo.encryptedByteCounts = encryptedDataSizes;
        cryptoInfo.iv = iv;
        MediaCodec.CryptoInfo info = cryptoInfo.platformInfo;
        info.numSubSamples = subsampleCount;
        info.numBytesOfClearData = clearDataSizes;
        info.numBytesOfEncryptedData = encryptedDataSizes;
        info.key = key;
        info.iv = iv;
        info.mode = codecMode;
        // Set the pattern.
        if (sdk >= 24) {
            PatternHolder pattern = cryptoInfo.patternHolder;
            Objects.requireNonNull(pattern);
            pattern.pattern.set(encryptionBlock, skipBlock);
            pattern.frameworkInfo.setPattern(pattern.pattern);
        }
        // Adjust the absolute offset and size after reading encryption data.
        int bytesRead = (int) (offset - extrasHolder.offset);
        extrasHolder.offset += bytesRead;
        extrasHolder.size -= bytesRead;
        return readFragment;
    }

    /**
     * Returns the fragment whose range contains {@code absolutePosition}.
     *
     * @param fragment A fragment from which to start looking.
     * @param absolutePosition The absolute position whose containing fragment is required.
     * @return The fragment whose range contains {@code absolutePosition}.
     */
    private static DataFragment findFragment(DataFragment fragment, long absolutePosition) {
        while (absolutePosition >= fragment.end) {
            fragment = fragment.next;
        }
        return fragment;
    }

    public final BlockAllocator allocator;
    public final ByteScratch scratch;

    public DataFragment firstFragment;
    public DataFragment readFragment;
    public DataFragment writeFragment;
    public long readPosition;

    /**
     * Creates a instance.
     *
     * @param allocator An {@link BlockAllocator} from which allocations for sample data can be made.
     */
    public SampleDataQueue(BlockAllocator allocator) {
        this.allocator = allocator;
        scratch = new ByteScratch(32, 0);
        firstFragment = new DataFragment(0);
        readFragment = firstFragment;
        writeFragment = firstFragment;
    }

    /**
     * 丢弃所有小于给定绝对位置的样本数据。
     *
     * @param absolutePosition 丢弃样本数据的绝对位置。
     */
    public void discardUpTo(long absolutePosition) {
        if (absolutePosition == -1L) {
            return;
        }
        while (absolutePosition >= firstFragment.end) {
            synchronized (allocator) {
                MemoryBlock[] holder = (MemoryBlock[]) allocator.releaseHolder;
                holder[0] = firstFragment.allocation;
                allocator.release(holder);
            }
            firstFragment.allocation = null;
            DataFragment temp = firstFragment;
            firstFragment = firstFragment.next;
            temp.next = null;
        }
        if (readFragment.start < firstFragment.start) {
            readFragment = firstFragment;
        }
    }

    /**
     * Ensures the write fragment has an allocation, allocating one and appending the next
     * fragment if necessary.
     *
     * @param requestedLength The number of bytes the caller wants to write.
     * @return The number of bytes that can currently be written into the write fragment.
     */
    public int prepareWrite(int requestedLength) {
        DataFragment writeFragment = this.writeFragment;
        if (!writeFragment.initialized) {
            MemoryBlock allocation;
            synchronized (allocator) {
                allocator.allocatedCount++;
                int available = allocator.availableCount;
                if (available > 0) {
                    MemoryBlock[] blocks = (MemoryBlock[]) allocator.availableBlocks;
                    available--;
                    allocator.availableCount = available;
                    allocation = blocks[available];
                    Objects.requireNonNull(allocation);
                    blocks[available] = null;
                } else {
                    allocation = new MemoryBlock(new byte[65536]);
                }
            }
            DataFragment nextWriteFragment = new DataFragment(writeFragment.end);
            writeFragment.allocation = allocation;
            writeFragment.next = nextWriteFragment;
            writeFragment.initialized = true;
        }
        return Math.min(requestedLength, (int) (writeFragment.end - readPosition));
    }

    /**
     * Advances the written byte count and moves to the next fragment once the current one is full.
     */
    public void advanceRead(int numBytes) {
        readPosition += numBytes;
        if (readPosition == writeFragment.end) {
            writeFragment = writeFragment.next;
        }
    }
}
