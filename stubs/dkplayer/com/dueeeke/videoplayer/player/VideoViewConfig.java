// Stand-in for DKPlayer's VideoViewConfig: the app-wide settings of video views.
package com.dueeeke.videoplayer.player;

public class VideoViewConfig {
    final PlayerFactory<?> mPlayerFactory;

    private VideoViewConfig(Builder builder) {
        mPlayerFactory = builder.playerFactory;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Only the player factory is kept, unlike DKPlayer's fuller config.
         */
        private PlayerFactory<?> playerFactory;

        public Builder setPlayerFactory(PlayerFactory<?> playerFactory) {
            this.playerFactory = playerFactory;
            return this;
        }

        public VideoViewConfig build() {
            return new VideoViewConfig(this);
        }
    }
}
