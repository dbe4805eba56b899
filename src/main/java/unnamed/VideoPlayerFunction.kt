package unnamed

import expo.modules.kotlin.types.Either
import expo.modules.video.VideoView
import expo.modules.video.player.VideoPlayer
import expo.modules.video.records.AudioTrack
import expo.modules.video.records.PlayerBuilderOptions
import expo.modules.video.records.SubtitleTrack
import expo.modules.video.records.VideoSource

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class VideoPlayerFunction(val owner: VideoPlaybackModule, val methodId: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    // Arguments come positionally; a wrong type or short array throws before any player call.
    val it = p1 as Array<*>
    return with(owner.appContext) {
      when (methodId) {
        0 -> VideoView.a(currentActivity())
        1 -> {
          val options = it[2] as PlayerBuilderOptions
          // the second argument is only type-checked here
          it[1] as Boolean?
          val source = it[0] as VideoSource
          val appContext = owner.appContext
          val context = appContext.contextHolder.currentContext()
            ?.applicationContext
          // Without a current context no player is made; the error helper runs and null is
          // returned.
          if (context == null) {
            ContextErrors.missingContext()
            return null
          }
          VideoPlayer(context, appContext, source, options).apply {
            // Native setup runs asynchronously, so the player is returned before it finishes.
            this@with.coroutineScope.launch { initializeNativePlayback() }
          }
        }
        2 -> {
          // Any Number is accepted and widened, unlike seekTo below, which needs a Double.
          val offset = (it[1] as Number).toDouble()
          val player = it[0] as VideoPlayer
          this.coroutineScope.launch { player.seekBy(offset) }
        }
        3 -> {
          val player = it[0] as VideoPlayer
          this.coroutineScope.launch { player.replay() }
        }
        4 -> {
          val player = it[0] as VideoPlayer
          this.coroutineScope.launch { player.pause() }
        }
        5 -> {
          val player = it[0] as VideoPlayer
          this.coroutineScope.launch { player.startSignal() }
        }
        6 -> {
          val player = it[0] as VideoPlayer
          val view = it[1] as Either<*, *>?
          owner.attachPlayer(player, view, null)
          Unit
        }
        7 -> {
          val player = it[0] as VideoPlayer
          // Getters block the caller until the read completes in the module scope's context.
          runBlocking(this@with.coroutineScope.coroutineContext) { player.getSpeed() }
        }
        8 -> {
          val player = it[0] as VideoPlayer
          runBlocking(this@with.coroutineScope.coroutineContext) { player.isPlaying() }
        }
        9 -> {
          val player = it[0] as VideoPlayer
          // Multiplying by 1.0 yields a Double whatever numeric type duration has.
          runBlocking(this@with.coroutineScope.coroutineContext) { player.duration * 1.0 }
        }
        10 -> {
          val player = it[0] as VideoPlayer
          runBlocking(this@with.coroutineScope.coroutineContext) { player.volume }
        }
        11 -> {
          val player = it[0] as VideoPlayer
          runBlocking(this@with.coroutineScope.coroutineContext) { player.currentPosition }
        }
        12 -> {
          val subtitleTrack = it[1] as SubtitleTrack?
          val player = it[0] as VideoPlayer
          this.coroutineScope.launch { player.setSubtitleTrack(subtitleTrack) }
          Unit
        }
        13 -> {
          val track = it[1] as AudioTrack?
          val player = it[0] as VideoPlayer
          this.coroutineScope.launch { player.setAudioTrack(track) }
          Unit
        }
        14 -> {
          val value = it[1] as Boolean
          val player = it[0] as VideoPlayer
          this.coroutineScope.launch { player.setPlaying(value) }
          Unit
        }
        else -> {
          val time = it[1] as Double
          val player = it[0] as VideoPlayer
          this.coroutineScope.launch { player.seekTo(time) }
          Unit
        }
      }
    }
  }
}
