// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg, not served): told the return code when
// an asynchronous execution ends.
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
