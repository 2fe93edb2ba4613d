/*
 * On click, posts the content view's current text through gui.postSetText, then calls gui.hide
 * only when gui.visible is false.
 */
package alleTix.procedureRefLoad.defaultRes;

import android.view.View;

class InputClickListener implements View.OnClickListener
{
	final InputSubmitPanel gui;

	InputClickListener(InputSubmitPanel gui)
	{
		this.gui = gui;
	}

	@Override
	public void onClick(View view)
	{
		gui.postSetText(gui.contentView.getText().toString());
		if (!gui.visible)
		{
			gui.hide();
		}

	}

}
