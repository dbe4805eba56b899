package unnamed

import android.util.Log
import expo.modules.video.VideoThumbnail
import expo.modules.video.VideoView
import expo.modules.video.player.VideoPlayer
import expo.modules.video.records.ScrubbingModeOptions
import expo.modules.video.records.SeekTolerance
import expo.modules.video.records.VideoSize
import kotlinx.coroutines.launch

class VideoActionFunction(val kind: Int) : (p0: Any?) -> Any? {
  override fun invoke(p0: Any?): Any? {
    when (kind) {
      0 -> {
        // Argument arrays carry the receiver at index 0 and the value, if any, at index 1.
        val androidVideoPlayerseekToleranceRange = p0 as Array<Any?>
        val videoPlayer = androidVideoPlayerseekToleranceRange[0] as VideoPlayer
        // A null tolerance falls back to a default SeekTolerance. The value is stored even when
        // E() or its scope is null; only the coroutine launch is skipped then.
        val seekToleranceRange = (androidVideoPlayerseekToleranceRange[1] as SeekTolerance?) ?: SeekTolerance()
        videoPlayer.F = seekToleranceRange
        videoPlayer.E()?.coroutineScope?.launch(block = PlayerCoroutine(videoPlayer, 17))
        return Unit
      }
      1 -> {
        val androidVideoPlayersetScrubbingModeThemerange = p0 as Array<Any?>
        val videoPlayer = androidVideoPlayersetScrubbingModeThemerange[0] as VideoPlayer
        // Null options fall back to ScrubbingModeOptions(). As with seek tolerance, they are
        // stored before the launch, and the launch needs a non-null scope.
        val window = (androidVideoPlayersetScrubbingModeThemerange[1] as ScrubbingModeOptions?) ?: ScrubbingModeOptions()
        videoPlayer.G = window
        videoPlayer.E()?.coroutineScope?.launch(block = PlayerCoroutine(videoPlayer, 16))
        return Unit
      }
      2 -> {
        val androidVideoPlayersetPlaybackVolumeFloatvolume = p0 as Array<Any?>
        val videoPlayer = androidVideoPlayersetPlaybackVolumeFloatvolume[0] as VideoPlayer
        val volumeFloat = androidVideoPlayersetPlaybackVolumeFloatvolume[1] as Float
        videoPlayer.q = volumeFloat
        videoPlayer.W(volumeFloat)
        return Unit
      }
      3 -> {
        val androidVideoPlayersetMaxResolutionVideoSizemaxResolution = p0 as Array<Any?>
        val videoPlayer = androidVideoPlayersetMaxResolutionVideoSizemaxResolution[0] as VideoPlayer
        val requestedSize = androidVideoPlayersetMaxResolutionVideoSizemaxResolution[1] as VideoSize?
        val maxResolution = requestedSize?.takeIf { it.width > 0 && it.height > 0 }
        // A null size clears the limit silently. A size with a zero or negative side, e.g. 0x720,
        // logs a warning and is then cleared the same way rather than applied.
        if (requestedSize != null && maxResolution == null) {
          videoPlayer.E()?.logger()?.log(LogLevel.Warn, "[expo-video] Ignoring invalid `maxResolution` (${requestedSize.width}x${requestedSize.height}): `width` and `height` must both be greater than zero. Clearing the resolution limit.", null)
        }
        videoPlayer.I = maxResolution
        videoPlayer.E()?.coroutineScope?.launch(block = ResolutionCoroutine(videoPlayer, maxResolution, 6))
        return Unit
      }
      4 -> {
        val videoThumbnailgenerateUnsafe = p0 as Array<Any?>
        return (videoThumbnailgenerateUnsafe[0] as VideoThumbnail).g
      }
      5 -> {
        val videoThumbnailgenerateUnsafe2 = p0 as Array<Any?>
        return (videoThumbnailgenerateUnsafe2[0] as VideoThumbnail).h
      }
      6 -> {
        val videoThumbnailgenerateUnsafe3 = p0 as Array<Any?>
        val videoThumbnail = videoThumbnailgenerateUnsafe3[0] as VideoThumbnail
        return videoThumbnail.e
      }
      7 -> {
        val videoThumbnailgenerateUnsafe4 = p0 as Array<Any?>
        val videoThumbnail = videoThumbnailgenerateUnsafe4[0] as VideoThumbnail
        return videoThumbnail.f
      }
      8 -> {
        val videoViewenterFullscreen = p0 as Array<Any?>
        val videoView = videoViewenterFullscreen[0] as VideoView
        videoView.enterFullscreen()
        return Unit
      }
      9 -> {
        val videoViewexitFullscreen = p0 as Array<Any?>
        val videoView = videoViewexitFullscreen[0] as VideoView
        VideoRegistry.release(videoView.videoViewId)
        return Unit
      }
      10 -> {
        val videoViewstartPictureInPicture = p0 as Array<Any?>
        val videoView = videoViewstartPictureInPicture[0] as VideoView
        try {
          videoView.enterPictureInPicture()
          return Unit
        } catch (e: IllegalStateException) {
          Log.e("ExpoVideo", "Current activity does not support picture-in-picture. Make sure you have configured the `expo-video` config plugin correctly.")
          throw ModelException(0)
        }
      }
      11 -> {
        val videoAttachToView = p0 as VideoView
        VideoRegistry.attach(videoAttachToView)
        return Unit
      }
      12 -> {
        val videoViewupdatePlayerViewUseNativeControlsCurrent = p0 as VideoView
        // Assign only on change, so an unchanged flag leaves the player view alone.
        if (videoViewupdatePlayerViewUseNativeControlsCurrent.playerView.useController != videoViewupdatePlayerViewUseNativeControlsCurrent.useNativeControls) {
          videoViewupdatePlayerViewUseNativeControlsCurrent.playerView.useController = videoViewupdatePlayerViewUseNativeControlsCurrent.useNativeControls
        }
        return Unit
      }
      // Always throws; this call never succeeds on Android.
      13 -> throw UnsupportedFeatureException("Method `stopPictureInPicture` is not supported on Android", null)
      else -> {
        // The pending request is taken and cleared before rejecting, so a repeated call finds null
        // and nothing is rejected twice.
        val pending = WeChatAuth.pending
        WeChatAuth.pending = null
        pending?.reject("ERR_WECHAT_CANCELLED_BY_CLIENT", "WeChat authorization was cancelled by Nimbus.", null)
        return Unit
      }
    }
  }
}
