/*
 * Lists the container types MediaTypeDetector knows, each with a distinct power-of-two code and
 * lowercase extensions. The order of ALL sets the lookup order, and because the list is mutable,
 * types added to it become detectable. Only the listed extensions match, so a ".m4a" or ".mkv"
 * file gets no type and the merge falls back.
 */
package app.media.download;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MediaTypes {
    public static final MediaType MP4 = new MediaType("MP4", 2, CollectionsKt.listOf(new String[]{"mp4"}));
    public static final MediaType WEBM = new MediaType("WEBM", 4, CollectionsKt.listOf(new String[]{"webm"}));
    public static final MediaType OGG = new MediaType("OGG", 8, CollectionsKt.listOf(new String[]{"ogg", "ogv", "ogx"}));
    public static final MediaType OPUS = new MediaType("OPUS", 16,  CollectionsKt.listOf(new String[]{"opus"}));
    public static final MediaType MP1 = new MediaType("MP1", 32,  CollectionsKt.listOf(new String[]{"mp1"}));
    public static final MediaType MP2 = new MediaType("MP2", 64,  CollectionsKt.listOf(new String[]{"mp2"}));
    public static final MediaType MP3 = new MediaType("MP3", 128,  CollectionsKt.listOf(new String[]{"mp3"}));
    public static final MediaType ACC = new MediaType("ACC", 256,  CollectionsKt.listOf(new String[]{"aac"}));

    public static final List<MediaType> ALL =  CollectionsKt.mutableListOf(new MediaType[]{MP4, OPUS, WEBM, OGG, MP1, MP2, MP3, ACC});
}
