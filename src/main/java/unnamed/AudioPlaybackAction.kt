package unnamed

import kotlin.Unit
import kotlinx.coroutines.launch

class AudioPlaybackAction(val owner: AudioModule, val kind: Int) : () -> Any? {
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        if (!owner.sessionActive) {
          owner.appContext.coroutineScope.launch(block = AudioActionCoroutine(1, owner))
        }
        return Unit
      }
      else -> {
        val backgroundEnabled = owner.staysActiveInBackground
        val trackedItems = owner.trackedItems
        // In the foreground with background playback on, the session is reset only when nothing is
        // tracked and no player qualifies. Otherwise only the state change is recorded.
        if (backgroundEnabled && !owner.isInBackground) {
          if (trackedItems.isEmpty()) {
            val hasAutoPlayPlayers = owner.players().any { it.h || AudioModule.isPlayerActive(it) }
            if (!hasAutoPlayPlayers) {
              owner.resetSession()
              return Unit
            }
          }
          owner.stateChanged = owner.lastState != AudioModule.currentState(owner.stateSource)
          return Unit
        }
        val players = owner.players()
        val listener = AudioListener(owner, 28)
        val selectedPlayers = players.filter(listener).toList()
        // With nothing selected or tracked, the session is kept in the foreground but reset in the
        // background.
        if (selectedPlayers.isEmpty() && trackedItems.isEmpty() && !owner.isInBackground) {
          return Unit
        }
        owner.resetSession()
        if (selectedPlayers.isEmpty() && trackedItems.isEmpty()) {
          return Unit
        }
        val playbackMode = owner.playbackMode()
        owner.players().forEach { it.applyState(it.j) }
        // Ordinals other than 1 and 2 leave the selected players untouched.
        when (playbackMode.ordinal) {
          1 -> selectedPlayers.forEach {
            it.h = true
            it.P()
          }
          2 -> selectedPlayers.forEach {
            it.h = false
            it.P()
          }
        }
        return Unit
      }
    }
  }
}
