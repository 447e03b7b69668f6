// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg, not served; its native code cannot load
// on a JVM): runs Debian's ffmpeg (/usr/bin/ffmpeg) with the same arguments in a separate process
// on a background thread, reports progress to Config's statistics callback and the return code to
// the ExecuteCallback on that thread.
package com.arthenica.mobileffmpeg;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpeg {
    private static final String FFMPEG = "/usr/bin/ffmpeg";

    /** "time=HH:MM:SS.xx" in ffmpeg's progress lines (not "creation_time=" and the like). */
    private static final Pattern TIME = Pattern.compile("(?<![\\w])time=\\s*(-?)(\\d+):(\\d+):(\\d+)(?:\\.(\\d+))?");

    private static final AtomicLong executionIdCounter = new AtomicLong(3000);

    private static final Map<Long, Execution> executions = new ConcurrentHashMap<>();

    private static final class Execution {
        private Process process;
        private boolean cancelled;

        synchronized void cancel() {
            cancelled = true;
            if (process != null) {
                process.destroy();
            }
        }
    }

    public static long executeAsync(String[] arguments, ExecuteCallback executeCallback) {
        long executionId = executionIdCounter.incrementAndGet();
        Execution execution = new Execution();
        executions.put(executionId, execution);
        new Thread(() -> {
            int returnCode = run(executionId, execution, arguments);
            executions.remove(executionId);
            executeCallback.apply(executionId, returnCode);
        }, "mobile-ffmpeg-" + executionId).start();
        return executionId;
    }

    /** Stops every running execution. */
    public static void cancel() {
        for (Execution execution : executions.values()) {
            execution.cancel();
        }
    }

    public static void cancel(long executionId) {
        Execution execution = executions.get(executionId);
        if (execution != null) {
            execution.cancel();
        }
    }

    private static int run(long executionId, Execution execution, String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add(FFMPEG);
        command.addAll(Arrays.asList(arguments));
        ProcessBuilder builder = new ProcessBuilder(command)
                .redirectErrorStream(true)
                .redirectInput(new File("/dev/null"));
        StringBuilder output = new StringBuilder();
        Process process;
        try {
            synchronized (execution) {
                if (execution.cancelled) {
                    return Config.RETURN_CODE_CANCEL;
                }
                process = builder.start();
                execution.process = process;
            }
            // ffmpeg ends its progress lines with '\r', other lines with '\n'.
            try (Reader reader = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)) {
                StringBuilder line = new StringBuilder();
                int c;
                while ((c = reader.read()) != -1) {
                    output.append((char) c);
                    if (c == '\r' || c == '\n') {
                        reportTime(line);
                        line.setLength(0);
                    } else {
                        line.append((char) c);
                    }
                }
                reportTime(line);
            }
            int exitCode = process.waitFor();
            synchronized (execution) {
                return execution.cancelled ? Config.RETURN_CODE_CANCEL : exitCode;
            }
        } catch (IOException e) {
            synchronized (execution) {
                // destroy() closes the output stream under the reader.
                if (execution.cancelled) {
                    return Config.RETURN_CODE_CANCEL;
                }
            }
            output.append(e).append('\n');
            return 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            execution.cancel();
            return Config.RETURN_CODE_CANCEL;
        } finally {
            Config.setLastCommandOutput(output.toString());
        }
    }

    private static void reportTime(CharSequence line) {
        Matcher m = TIME.matcher(line);
        StatisticsCallback callback = Config.getStatisticsCallback();
        if (!m.find() || callback == null) {
            return;
        }
        long millis = ((Long.parseLong(m.group(2)) * 60 + Long.parseLong(m.group(3))) * 60
                + Long.parseLong(m.group(4))) * 1000;
        if (m.group(5) != null) {
            millis += Math.round(Double.parseDouble("0." + m.group(5)) * 1000);
        }
        if (!m.group(1).isEmpty()) {
            millis = -millis;
        }
        // Only the reached time is passed on, and it is cast to int, so times beyond about 24 days
        // wrap. The library's own Statistics also carries the frame number, fps, quality, size,
        // bitrate and speed, which this stub drops.
        callback.apply(new Statistics((int) millis));
    }
}
