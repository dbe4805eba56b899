package unnamed

import expo.modules.video.VideoView
import expo.modules.video.enums.AudioMixingMode
import expo.modules.video.enums.ContentFit
import expo.modules.video.enums.PlayerStatus
import expo.modules.video.player.VideoPlayer
import expo.modules.video.records.PlaybackError
import expo.modules.video.records.TimeUpdate
import expo.modules.video.records.VideoSource
import expo.modules.video.records.VideoTrack

import java.lang.ref.WeakReference

import kotlin.math.abs

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Invokes readyCallback once the video's aspect ratio matches the view's reported content ratio,
 * or the view uses fill mode, or the view size is still unknown.
 */
class VideoSizeWatcher(
  owner: yt,
  player: VideoPlayer,
  val listenerHost: vr4,
  var readyCallback: xn8?
) : wn6, cz9 {
  /**
   * Held weakly so this watcher does not keep the player alive; once it is cleared,
   * isAspectRatioMatched() returns false.
   */
  val playerRef: WeakReference<VideoPlayer> = WeakReference(player)
  var awaitingReady = false
  var readyNotified = false
  var sizeKnown = false

  init {
    player.J(this)
    // Polls every 50 ms until the coroutine is cancelled. Unlike onReady, it invokes the callback
    // on every tick while the ratio matches, with no readyNotified check.
    owner.h.launch {
      while(true) {
        if (isAspectRatioMatched()) {
          readyCallback?.invoke()
          awaitingReady = false
          readyNotified = true
          sizeKnown = true
        }
        delay(50)
      }
    }
  }

  override fun onReady() {
    val matched: Boolean = isAspectRatioMatched()
    if (matched) {
      if (!readyNotified || !sizeKnown) {
        readyCallback?.invoke()
      }

      awaitingReady = false
      readyNotified = true
      sizeKnown = true
    } else {
      // Not matched yet: onSizeChanged will deliver the callback once sizes line up.
      awaitingReady = true
    }

  }

  override fun onTargetViewChanged(player: VideoPlayer, view: VideoView?, previousView: VideoView) {
    // A new target view makes the old size stale, so the next match notifies again.
    sizeKnown = false
  }

  override fun onSizeChanged(p0: Int, p1: Int) {
    if (isAspectRatioMatched()) {
      // Acts only when onReady deferred notification.
      if (awaitingReady) {
        if (!readyNotified || !sizeKnown) {
          readyCallback?.invoke()
        }
        awaitingReady = false
        readyNotified = true
        sizeKnown = true
      }
    }
  }

  override fun onSourceReset(p0: Int, p1: kh5) {
    // A new source needs its own ready notification.
    readyNotified = false
  }

  fun isAspectRatioMatched(): Boolean {
    var matches = false
    val player = this.playerRef.get()
    val videoSize: ht2? = player?.i
    if (videoSize != null) {
      val videoPlayerView: VideoView? = (this.listenerHost.c as WeakReference<*>).get() as VideoView?
      if (videoPlayerView != null) {
        videoSize.z1()
        val videoWidth = videoSize.d0.a
        videoSize.z1()
        val videoHeight = videoSize.d0.b
        videoSize.z1()
        val contentWidth = videoSize.o0.a
        videoSize.z1()
        val contentHeight = videoSize.o0.b
        videoSize.z1()
        val contentRatio = videoSize.o0.c
        // Zero video dimensions mean the size is not yet known; the result stays false.
        if (videoWidth != 0 && videoHeight != 0) {
          val videoAspectRatio = videoWidth.toFloat() / videoHeight.toFloat()
          // Example: content 1080x1920 with ratio 1.0 gives 0.5625, while 1920x1080 video gives
          // 1.778, so there is no match. Zero content sizes produce NaN or Infinity here, but
          // viewSizeKnown then forces a match.
          val reportedViewAspectRatio = contentWidth.toFloat() / contentHeight.toFloat() * contentRatio
          val viewSizeKnown = contentWidth != 0 && contentHeight != 0
          val isFill = videoPlayerView.getPlayerView().getResizeMode() == ContentFit.FILL.toResizeMode()
          // Absolute tolerance: 1.77 vs 1.7778 differs by 0.0078 < 0.05, so it matches.
          matches = abs(reportedViewAspectRatio - videoAspectRatio) < EPS || isFill || !viewSizeKnown
        }
      }
    }

    return matches
  }

  override fun onAudioMixingModeChanged(player: VideoPlayer, mixingMode: AudioMixingMode, previousMixingMode: AudioMixingMode) {}

  override fun onIsPlayingChanged(player: VideoPlayer, isPlaying: Boolean, previousIsPlaying: Boolean?) {}

  override fun onMutedChanged(player: VideoPlayer, muted: Boolean, previousMuted: Boolean?) {}

  override fun onPlaybackRateChanged(player: VideoPlayer, rate: Float, previousRate: Float?) {}

  override fun onPlayedToEnd(player: VideoPlayer) {}

  override fun onRenderedFirstFrame(player: VideoPlayer) {}

  override fun onSourceChanged(player: VideoPlayer, source: VideoSource?, previousSource: VideoSource?) {}

  override fun onStatusChanged(player: VideoPlayer, status: PlayerStatus, previousStatus: PlayerStatus, error: PlaybackError?) {}

  override fun onTimeUpdate(player: VideoPlayer, update: TimeUpdate) {}

  override fun onTrackSelectionParametersChanged(player: VideoPlayer, trackSelectionParameters: re9) {}

  override fun onTracksChanged(player: VideoPlayer, tracks: ye9) {}

  override fun onVideoTrackChanged(player: VideoPlayer, videoTrack: VideoTrack?, previousVideoTrack: VideoTrack?) {}

  override fun onVolumeChanged(player: VideoPlayer, volume: Float, previousVolume: Float?) {}

  companion object {
    private val EPS = 0.05
  }
}
