/*
 * Static helpers in three groups. Request counters on AtomicLong treat Long.MAX_VALUE as
 * unbounded: addSaturatedAtomic adds through saturatedAdd, and subtractRequested subtracts with a
 * floor of zero, both in compare-and-set retry loops. The mapping methods convert between
 * download2 records, DownloadTask and the app.download model, with a negative id stored as a null
 * id. The script helpers check argument counts and convert and compare values, and count steps in
 * an Environment under "runtime.counter".
 */
package app.media;

import kotlinx.coroutines.CoroutineDispatcher;
import app.coroutine.DispatcherExecutor;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.google.android.gms.internal.measurement.b_2;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;

import app.download.DownloadFile;
import app.download.DownloadInfo;
import app.download.DownloadState;
import app.download.ProgressInfo;
import app.download.Resource;

import download.DownloadTask;

import download2.TaskEntity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import kotlin.ranges.IntRange;

import io.reactivex.plugins.RxJavaPlugins;

import script.BooleanValue;
import script.Environment;
import script.Identifier;
import script.JsValue;
import script.NullValue;
import script.NumberValue;
import script.UndefinedValue;

import strings.MessageFormatter;

public class DisplayUtils
{

    /**
     * Adds l1 unless the counter already holds Long.MAX_VALUE, and returns the value seen before
     * the add; the loop retries when another thread changed the counter between get and
     * compareAndSet. Example: a counter of 10 with l1 of 5 stores 15 and returns 10.
     */
    public static long addSaturatedAtomic(AtomicLong atomiclong, long l1)
    {
        long l;
        do
        {
            l = atomiclong.get();
            if(l == 0x7fffffffffffffffL)
            {
                return 0x7fffffffffffffffL;
            }
        } while(!atomiclong.compareAndSet(l, saturatedAdd(l, l1)));
        return l;
    }

    public static final int checkRadix(int i1)
    {
        // Accepts radixes 2 through 36 inclusive; 1 or 37 throws IllegalArgumentException, and the
        // message names the valid range.
        if(2 > i1 || 36 < i1)
        {
            throw new IllegalArgumentException(androidx.appcompat.widget.d_2.a("radix ", i1, " was not in valid range ").append(new IntRange(2, 36)).toString());
        } else
        {
            return i1;
        }
    }

    public static int dpToPx(Context context, float f1)
    {
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel: 10dp at
        // density 2.625 gives 26.25 + 0.5 = 26.75, which truncates to 26.
        return (int)(f1 * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static final boolean charsEqual(char c1, char c2, boolean flag)
    {
        if(c1 != c2)
        {
            // Without the flag, only identical characters match. With it, the uppercase forms are
            // compared, and if they differ their lowercase forms are tried too, which catches
            // letters whose uppercase forms differ but whose lowercase forms agree.
            if(!flag)
            {
                return false;
            }
            char c3 = Character.toUpperCase(c1);
            char c4 = Character.toUpperCase(c2);
            if(c3 != c4 && Character.toLowerCase(c3) != Character.toLowerCase(c4))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the dispatcher of a DispatcherExecutor; other executors are wrapped.
     */
    public static final CoroutineDispatcher toCoroutineExecutor(Executor executor)
    {
        DispatcherExecutor dispatcherexecutor;
        if(executor instanceof DispatcherExecutor)
        {
            dispatcherexecutor = (DispatcherExecutor)executor;
        } else
        {
            dispatcherexecutor = null;
        }
        // Reusing the held dispatcher keeps an executor that came from a dispatcher from being
        // wrapped a second time.
        return dispatcherexecutor != null ? dispatcherexecutor.dispatcher : new ExecutorCoroutineDispatcherImpl(executor);
    }

    public static final boolean isWhitespaceOrSpace(char c1)
    {
        // isSpaceChar adds Unicode space separators such as the no-break space, which isWhitespace
        // excludes.
        return Character.isWhitespace(c1) || Character.isSpaceChar(c1);
    }

    public static final void loadImageInto(ImageView imageview, String s)
    {
        Context context = imageview.getContext();
        RequestManager requestmanager = Glide.with(context);
        Objects.requireNonNull(requestmanager);
        ((RequestBuilder)((RequestBuilder)requestmanager.as(Drawable.class).load(s)).placeholder(R.color.color_placeholder)).into(imageview);
    }

    /**
     * Subtracts l1 produced items from the requested count and returns the new count, leaving
     * Long.MAX_VALUE untouched. A negative result is reported to RxJavaPlugins.onError and stored
     * as 0: 5 requested and 7 produced stores 0.
     */
    public static long subtractRequested(AtomicLong atomiclong, long l1)
    {
        long l;
        long l2;
        do
        {
            l = atomiclong.get();
            if(l == 0x7fffffffffffffffL)
            {
                return 0x7fffffffffffffffL;
            }
            if((l2 = l - l1) < 0L)
            {
                RxJavaPlugins.onError(new IllegalStateException(MessageFormatter.format("More produced than requested: ", l2)));
                l2 = 0L;
            }
        } while(!atomiclong.compareAndSet(l, l2));
        return l2;
    }

    public static final DownloadInfo toDownloadInfo(download2.DownloadInfo downloadinfo)
    {
        Intrinsics.checkNotNullParameter(downloadinfo, "<this>");
        Resource resource = new Resource(downloadinfo.resourceId, downloadinfo.baseUrl, downloadinfo.avatarUrl, downloadinfo.userName, downloadinfo.title, downloadinfo.description, downloadinfo.previewUrl, downloadinfo.resolution, downloadinfo.videoUrl, downloadinfo.audioUrl, downloadinfo.socialType);
        int i1 = downloadinfo.downloadState;
        DownloadState downloadstate;
        // Codes map 0 to QUEUED, 1 to RUNNING, 2 to PAUSED and 3 to COMPLETED; any other code,
        // such as -1 or 7, becomes FAILED.
        if(i1 != 0)
        {
            if(i1 != 1)
            {
                if(i1 != 2)
                {
                    if(i1 != 3)
                    {
                        downloadstate = DownloadState.FAILED;
                    } else
                    {
                        downloadstate = DownloadState.COMPLETED;
                    }
                } else
                {
                    downloadstate = DownloadState.PAUSED;
                }
            } else
            {
                downloadstate = DownloadState.RUNNING;
            }
        } else
        {
            downloadstate = DownloadState.QUEUED;
        }
        ProgressInfo progressinfo = new ProgressInfo(downloadinfo.percent);
        DownloadFile downloadfile = new DownloadFile(downloadinfo.outputAbsolutePath, downloadinfo.duration, downloadinfo.outputFolderAbsolutePath);
        Long long1 = downloadinfo.id;
        // A record without an id makes checkNotNull throw here.
        Intrinsics.checkNotNull(long1);
        return new DownloadInfo(long1.longValue(), resource, downloadstate, progressinfo, downloadfile, downloadinfo.created, downloadinfo.socialType);
    }

    public static final TaskEntity toEntity(DownloadTask downloadtask)
    {
        Intrinsics.checkNotNullParameter(downloadtask, "<this>");
        Long long1;
        if(downloadtask.getId() < 0L)
        {
            long1 = null;
        } else
        {
            long1 = Long.valueOf(downloadtask.getId());
        }
        return new TaskEntity(long1, downloadtask.getTaskInfo().downloadId, downloadtask.getTaskInfo().progress, downloadtask.getTaskInfo().url, downloadtask.getTaskInfo().state.code, downloadtask.getTaskInfo().downloadInfoId, downloadtask.getTaskInfo().path);
    }

    public static final download2.DownloadInfo toRecord(DownloadInfo downloadinfo)
    {
        Intrinsics.checkNotNullParameter(downloadinfo, "<this>");
        long l1 = downloadinfo.id;
        Long long1;
        if(l1 < 0L)
        {
            long1 = null;
        } else
        {
            long1 = Long.valueOf(l1);
        }
        Resource resource = downloadinfo.resource;
        DownloadFile downloadfile = downloadinfo.output;
        return new download2.DownloadInfo(long1, resource.resourceId, resource.baseUrl, resource.avatarUrl, resource.userName, resource.title, resource.description, resource.previewUrl, resource.resolution, resource.videoUrl, downloadfile.absolutePath, downloadfile.folderPath, downloadfile.duration, downloadinfo.created, downloadinfo.state.code, resource.audioUrl, downloadinfo.progressInfo.percent, downloadinfo.socialType);
    }

    /**
     * These three checks share one message pattern, with s naming the operation:
     * checkArgCount("add", 2, three values) throws "add operation requires 2 parameters found 3";
     * the other two test a minimum or a maximum.
     */
    public static void checkArgCount(String s, int i1, List<JsValue> list)
    {
        int l1 = list.size();
        if(l1 != i1)
        {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s", new Object[] {
                s, Integer.valueOf(i1), Integer.valueOf(l1)
            }));
        } else
        {
            return;
        }
    }

    public static void checkMinArgs(String s, int i1, List<JsValue> list)
    {
        int l1 = list.size();
        if(l1 < i1)
        {
            throw new IllegalArgumentException(String.format("%s operation requires at least %s parameters found %s", new Object[] {
                s, Integer.valueOf(i1), Integer.valueOf(l1)
            }));
        } else
        {
            return;
        }
    }

    public static void checkMaxArgs(String s, int i1, List<JsValue> list)
    {
        int l1 = list.size();
        if(l1 > i1)
        {
            throw new IllegalArgumentException(String.format("%s operation requires at most %s parameters found %s", new Object[] {
                s, Integer.valueOf(i1), Integer.valueOf(l1)
            }));
        } else
        {
            return;
        }
    }

    /**
     * Needs a non-null value whose number is not NaN, is at least zero and equals its floor. So
     * 3.0 passes, while 2.5 and -1.0 fail; positive infinity also passes, because its floor equals
     * itself.
     */
    public static boolean isNonNegativeInteger(JsValue jsvalue)
    {
        if(jsvalue != null)
        {
            Double d = jsvalue.numberValue();
            if(!d.isNaN() && d.doubleValue() >= 0.0D && d.equals(Double.valueOf(Math.floor(d.doubleValue()))))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * A null or empty id, or a parsed number with no entry in the map, throws
     * IllegalArgumentException; a non-numeric id fails first with NumberFormatException from
     * parseInt.
     */
    public static b_2 commandFromId(String s)
    {
        Object obj = null;
        if(s != null && !s.isEmpty())
        {
            int i1 = Integer.parseInt(s);
            obj = (b_2)b_2.D0.get(Integer.valueOf(i1));
        }
        if(obj == null)
        {
            throw new IllegalArgumentException(String.format("Unsupported commandId %s", new Object[] {
                s
            }));
        } else
        {
            return ((b_2) (obj));
        }
    }

    public static boolean equalValues(JsValue jsvalue, JsValue jsvalue1)
    {
        // Different classes never match. Within one class, undefined and null always match, and
        // numbers match by value except that NaN matches nothing. Identifiers compare strings,
        // booleans compare their values, and any other kind matches only the same instance.
        if(!jsvalue.getClass().equals(jsvalue1.getClass()))
        {
            return false;
        }
        if(!(jsvalue instanceof UndefinedValue) && !(jsvalue instanceof NullValue))
        {
            if(jsvalue instanceof NumberValue)
            {
                if(Double.isNaN(jsvalue.numberValue().doubleValue()) || Double.isNaN(jsvalue1.numberValue().doubleValue()))
                {
                    return false;
                } else
                {
                    return jsvalue.numberValue().equals(jsvalue1.numberValue());
                }
            }
            if(jsvalue instanceof Identifier)
            {
                return jsvalue.stringValue().equals(jsvalue1.stringValue());
            }
            if(jsvalue instanceof BooleanValue)
            {
                return jsvalue.booleanValue().equals(jsvalue1.booleanValue());
            } else
            {
                return jsvalue == jsvalue1;
            }
        } else
        {
            return true;
        }
    }

    /**
     * NaN, infinities and zero give 0. Otherwise the magnitude is floored, the sign restored and
     * the result reduced modulo 2^32 (Java's % keeps the sign), then the low 32 bits are kept:
     * 4294967297.0 gives 1, 3000000000.0 gives -1294967296, and -1.5 gives -1.
     */
    public static int toInt32(double d1)
    {
        if(!Double.isNaN(d1) && !Double.isInfinite(d1) && d1 != 0.0D)
        {
            double d2;
            if(d1 > 0.0D)
            {
                d2 = 1.0D;
            } else
            {
                d2 = -1D;
            }
            return (int)(long)(d2 * Math.floor(Math.abs(d1)) % 4294967296D);
        } else
        {
            return 0;
        }
    }

    public static long toUint32(double d1)
    {
        // Masking reads the int32 bits as unsigned, so -1 becomes 4294967295.
        return 0xffffffffL & (long)toInt32(d1);
    }

    /**
     * Truncates toward zero, so -2.7 gives -2.0. NaN gives 0, while infinities and both zeros come
     * back unchanged.
     */
    public static double toInteger(double d1)
    {
        if(Double.isNaN(d1))
        {
            return 0.0D;
        }
        if(!Double.isInfinite(d1) && d1 != 0.0D && d1 != -0D)
        {
            double d2;
            if(d1 > 0.0D)
            {
                d2 = 1.0D;
            } else
            {
                d2 = -1D;
            }
            return d2 * Math.floor(Math.abs(d1));
        } else
        {
            return d1;
        }
    }

    /**
     * Other values are returned as their number when it is not NaN, and otherwise as their string.
     */
    public static Object toPrimitive(JsValue jsvalue)
    {
        if(JsValue.NULL_VALUE.equals(jsvalue))
        {
            return null;
        }
        if(JsValue.EMPTY_VALUE.equals(jsvalue))
        {
            return "";
        }
        if(!jsvalue.numberValue().isNaN())
        {
            return jsvalue.numberValue();
        } else
        {
            return jsvalue.stringValue();
        }
    }

    /**
     * Each call counts one step and stores the new count back. Once the count would exceed
     * 1000000, it throws without storing, so a counter at 1000000 fails on the next call.
     */
    public static int incrementCounter(Environment environment)
    {
        int i1 = toInt32(environment.get("runtime.counter").numberValue().doubleValue() + 1.0D);
        if(i1 > 0xf4240)
        {
            throw new IllegalStateException("Instructions allowed exceeded");
        } else
        {
            environment.set("runtime.counter", new NumberValue(Double.valueOf(i1)));
            return i1;
        }
    }

    public static long saturatedAdd(long l1, long l2)
    {
        // A negative sum is treated as overflow and replaced by Long.MAX_VALUE: Long.MAX_VALUE - 1
        // plus 5 wraps negative, so the method returns Long.MAX_VALUE.
        long l3 = l1 + l2;
        if(l3 < 0L)
        {
            l3 = 0x7fffffffffffffffL;
        }
        return l3;
    }
}
