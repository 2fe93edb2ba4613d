/*
 * Maps Android audio focus changes to tasks posted through taAssignmentCombo.postRunnable, so the
 * work runs there rather than inside the focus callback.
 */
package alleTix.procedureRefLoad.defaultRes;

import android.media.AudioManager;

class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener
{
	@Override
	public void onAudioFocusChange(int focusChange)
	{
		// Permanent loss, transient loss, ducking loss and gain each post a different task; any
		// other focus code is ignored.
		if (focusChange == (AudioManager.AUDIOFOCUS_LOSS))
		{
			taAssignmentCombo.postRunnable(new ResumeRunnable(this));
			return;
		}
		else if (focusChange == (AudioManager.AUDIOFOCUS_LOSS_TRANSIENT))
		{
			taAssignmentCombo.postRunnable(new DelayedResetTask(this));
			return;
		}
		else if (focusChange == (AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK))
		{
			taAssignmentCombo.postRunnable(new BatchResetTask(this));
			return;
		}
		else if (focusChange == (AudioManager.AUDIOFOCUS_GAIN))
		{
			taAssignmentCombo.postRunnable(new ResetTask(this));
		}

	}

}
