/*
 * Turns a raw ICY metadata block into a Metadata entry holding one IcyInfo. The bytes are decoded
 * as UTF-8, or as ISO-8859-1 if UTF-8 rejects them, and the text is scanned for key='value';
 * pairs. Only the StreamTitle and StreamUrl keys are kept, and the raw bytes are copied into the
 * result on both return paths.
 */
package calraren;

import com.google.common.base.Ascii;
import com.google.common.base.Charsets;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.icy.IcyInfo;

import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


public final class IcyMetadataDecoder extends SimpleMetadataDecoder {
    /**
     * Flag 32 is Pattern.DOTALL, so keys and values may span line breaks. Both groups are lazy, so
     * a value ends at the first "';" after it; for example "StreamTitle='A';StreamUrl='b';" gives
     * two matches.
     */
    public static final Pattern keyValuePattern = Pattern.compile("(.+?)='(.*?)';", 32);
    public final CharsetDecoder utf8Decoder;
    public final CharsetDecoder fallbackDecoder;

    public IcyMetadataDecoder() {
        super();
        this.utf8Decoder = Charsets.UTF_8.newDecoder();
        this.fallbackDecoder = Charsets.ISO_8859_1.newDecoder();
    }

    @Override
    public Metadata decode(MetadataInputBuffer metadataBuffer, ByteBuffer byteBuffer) {

        String text = null;

        try {

            //* Try to decode the buffer as UTF-8 first.
            text = this.utf8Decoder.decode(byteBuffer).toString();

        } catch(CharacterCodingException e) {

            //* Reset and rewind, then try decoding again with the fallback decoder.
            this.utf8Decoder.reset();
            // The failed UTF-8 pass has moved the buffer position, so the fallback decode must
            // start again from zero.
            byteBuffer.rewind();
            try {
                text = this.fallbackDecoder.decode(byteBuffer).toString();
            } catch(CharacterCodingException fallbackError) {
                text = null;
            } finally {
                this.fallbackDecoder.reset();
                byteBuffer.rewind();
            }

        } finally {
            //* Always be sure to reset the decoder
            this.utf8Decoder.reset();
            // Both decoders are reset and the buffer is rewound on every path, so the copy below
            // reads the whole block from position 0 and the reused decoders start clean on the
            // next call.
            byteBuffer.rewind();
        }

        byte[] bytes = new byte[byteBuffer.limit()];
        byteBuffer.get(bytes);

        if(text == null)
            return new Metadata(new IcyInfo(bytes, null, null));

        String streamTitle = null;
        String streamUrl = null;
        Matcher matcher = keyValuePattern.matcher(text);

        // find(i) resumes at the previous match's end, so pairs are read left to right. Keys
        // compare case-insensitively, and a repeated key keeps its last value.
        for(int i = 0; matcher.find(i); i = matcher.end())
        {
            String key = matcher.group(1);
            String value = matcher.group(2);


            if(key == null)
                continue;

            String normalizedKey = Ascii.toLowerCase(key);
            if(!normalizedKey.equals("streamurl")) {
                if(normalizedKey.equals("streamtitle"))
                    streamTitle = value;
            }
            else {
                streamUrl = value;
            }
        }


        return new Metadata(new IcyInfo(bytes, streamTitle, streamUrl));
    }

}
