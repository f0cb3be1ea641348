/*
 * Startup task that sets the global video view config so players are built through the Ijk player
 * factory.
 */
package com.selmetix.base.startup

import com.dueeeke.videoplayer.ijk.IjkPlayerFactory
import com.dueeeke.videoplayer.player.VideoViewConfig
import com.dueeeke.videoplayer.player.VideoViewManager
import com.peltaza.libs.startup.Task

class DkPlayerTask : Task() {
    override fun run() {
        VideoViewManager.setConfig(
            VideoViewConfig.newBuilder()
                .setPlayerFactory(IjkPlayerFactory.create())
                .build()
        )
    }

    override fun needWait() = true

    /**
     * Limited to the main process; other processes never run this setup.
     */
    override fun onlyRunOnMainProcess() = true

}
