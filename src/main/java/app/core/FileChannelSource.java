/*
 * Each field takes a different meaning per role. retryDeadline is the retry deadline, the
 * rate-limit interval or the region start offset. nextAttemptTime is the next attempt time, the
 * last acquire time or the region length. source is the first pending exception, a lock object or
 * the FileChannel.
 */
package app.core;

import android.os.SystemClock;

import app.ads.AdsServices;

import com.google.android.gms.internal.ads.F3;
import com.google.android.gms.internal.ads.VF;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

/**
 * Depending on the constructor used, holds a retry state, a rate limit or a region of a file channel.
 * The value -9223372036854775807L marks an unset time.
 */
public final class FileChannelSource implements F3 {
    public long retryDeadline;
    public long nextAttemptTime;
    public Object source;

    public FileChannelSource() {
        this.retryDeadline = -9223372036854775807L;
        this.nextAttemptTime = -9223372036854775807L;
    }

    /**
     * Returns nextAttemptTime, which in the channel role is the region length.
     */
    @Override
    public long a() {
        return this.nextAttemptTime;
    }

    public final void setRetryDeadline(long deadline) {
        synchronized (this.source) {
            this.retryDeadline = deadline;
        }
    }

    /**
     * Example: a first failure at 1000 keeps that error, sets the deadline to 1200 and the next
     * attempt to 1050. A failure at 1210 throws the first error with the new one suppressed and
     * resets all three fields. While VF.b0 is positive no deadline is set, so failures keep
     * rescheduling without throwing.
     */
    public final void handleFailure(Exception error) {
        long now = SystemClock.elapsedRealtime();
        if (((Exception) this.source) == null) {
            this.source = error;
        }
        if (this.retryDeadline == -9223372036854775807L) {
            boolean retriesPending = false;
            synchronized (VF.Z) {
                if (VF.b0 > 0) {
                    retriesPending = true;
                }
            }
            if (!retriesPending) {
                this.retryDeadline = now + 200;
            }
        }
        if (this.retryDeadline != -9223372036854775807L && now >= this.retryDeadline) {
            Exception firstError = (Exception) this.source;
            if (firstError != error) {
                firstError.addSuppressed(error);
            }
            Exception pending = (Exception) this.source;
            this.source = null;
            this.retryDeadline = -9223372036854775807L;
            this.nextAttemptTime = -9223372036854775807L;
            // sneakyThrow lets a checked exception escape a method that declares none.
            throw FileChannelSource.<RuntimeException>sneakyThrow(pending);
        }
        this.nextAttemptTime = now + 50;
    }

    /**
     * Example with interval 1000: after a grant at 5000, a call at 5500 sees 6000 > 5500 and is
     * refused, and a call at 6000 is granted and records 6000.
     */
    public final boolean tryAcquire() {
        synchronized (this.source) {
            AdsServices.INSTANCE.clock.getClass();
            long now = SystemClock.elapsedRealtime();
            if (this.nextAttemptTime + this.retryDeadline > now) {
                return false;
            }
            this.nextAttemptTime = now;
            return true;
        }
    }

    @Override
    public final void f(MessageDigest[] digests, long offset, int length) throws IOException {
        // The mapped range starts at the region offset plus the requested offset, so offset is
        // relative to the region.
        MappedByteBuffer mappedBuffer = ((FileChannel) this.source).map(FileChannel.MapMode.READ_ONLY, this.retryDeadline + offset, length);
        mappedBuffer.load();
        for (int i = 0; i < digests.length; i++) {
            MessageDigest messageDigest = digests[i];
            ((Buffer) mappedBuffer).position(0);
            messageDigest.update(mappedBuffer);
        }
    }

    public FileChannelSource(FileChannel fileChannel, long offset, long size) {
        this.source = fileChannel;
        this.retryDeadline = offset;
        this.nextAttemptTime = size;
    }

    public FileChannelSource(long interval) {
        // Long.MIN_VALUE plus a positive interval is far below any clock value, so the first
        // tryAcquire succeeds.
        this.nextAttemptTime = Long.MIN_VALUE;
        this.source = new Object();
        this.retryDeadline = interval;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
