/*
 * Timer task that starts the compressor's worker when it fires, and does nothing if the worker is
 * null at that moment.
 */
package org.welsalor.fmbase.activity;

import java.util.TimerTask;

class CompressorStartTask extends TimerTask
{
    final FileCompressor compressor;

    CompressorStartTask(FileCompressor compressor)
    {
        this.compressor = compressor;
    }

    @Override
    public void run()
    {
        if (compressor.compressWorker != null)
        {
            compressor.compressWorker.start();
        }
    }
}
