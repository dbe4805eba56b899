package unnamed

import kotlin.Unit
import kotlinx.coroutines.launch

class SessionAction(val owner: SessionHost, val kind: Int) : () -> Any? {
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        // Returns true at once, before the launched coroutine finishes.
        owner.coroutineScope().launch(block = SessionCoroutine(owner, 1))
        return true
      }
      1 -> {
        owner.activeSession = LocalValues.resolve(owner, SessionLocals.activeSession)
        owner.sessionController.isActive = owner.isSessionActive()
        // Only one sync job runs while active. On deactivation it is cancelled and cleared, so the
        // next activation starts a fresh one.
        if (owner.isSessionActive() && owner.syncJob == null) {
          owner.syncJob = owner.coroutineScope().launch(block = SessionCoroutine(owner, 4))
        } else if (!owner.isSessionActive()) {
          owner.syncJob?.cancel()
          owner.syncJob = null
        }
        return Unit
      }
      2 -> {
        owner.clearMetadata()
        return Unit
      }
      3 -> {
        owner.clearMetadata()
        return Unit
      }
      4 -> {
        LifecycleListeners.notifyChanged(owner)
        return null
      }
      5 -> {
        LifecycleListeners.notifyChanged(owner)
        return SessionStatus
      }
      6 -> {
        owner.coroutineScope().launch(block = SessionCoroutine(owner, 2))
        return true
      }
      7 -> return owner.settings.repository.current().id.toString()
      8 -> {
        // When inactive, the handle is released only if keepAlive is set. When active, the current
        // media is stopped; it must be a MediaHandle or the cast throws.
        if (!owner.isSessionActive()) {
          if (owner.audioState.keepAlive) Sessions.release(owner.audioState.handle)
        } else {
          (owner.activeMedia() as MediaHandle).stop()
        }
        return true
      }
      9 -> {
        if (!owner.isSessionActive() && owner.audioState.keepAlive) Sessions.release(owner.audioState.handle)
        owner.sessionController.switchTo(Focus.Selection)
        return true
      }
      10 -> {
        owner.coroutineScope().launch(block = SessionCoroutine(owner, 0))
        return true
      }
      11 -> {
        if (owner.mediaSession != null) (owner.activeMedia() as MediaHandle).stop()
        else owner.updateSync(true)
        return Unit
      }
      else -> {
        owner.sessionController.switchTo(Focus.Selection)
        return Unit
      }
    }
  }
}
