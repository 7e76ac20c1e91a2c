/*
 * Dialog preference that keeps an int between minValue and maxValue. The value is read at setup,
 * shown in the slider dialog when the dialog is bound, and written only when the dialog closes
 * with OK. The slider itself counts from zero, so every read and write is shifted by minValue.
 */
package statistics.football;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import ru.velreza.rfpl2011.R;

/**
 * Preference with a slider dialog (layout dialog_slider): picks an int from minValue to maxValue
 * and saves it under its key when OK is pressed.
 */
public class SeekBarPreference extends DialogPreference implements SeekBar.OnSeekBarChangeListener {
	private int minValue;
	private int maxValue;
	private int value;
	private SeekBar seekBar;
	private TextView currentValue;

	public SeekBarPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		// minValue and maxValue come from the preference's XML attributes and default to 0 and 100
		// when absent.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.statistics_football_SeekBarPreference);
		minValue = a.getInt(R.styleable.statistics_football_SeekBarPreference_minValue, 0);
		maxValue = a.getInt(R.styleable.statistics_football_SeekBarPreference_maxValue, 100);
		a.recycle();
		setDialogLayoutResource(R.layout.dialog_slider);
	}

	@Override
	protected Object onGetDefaultValue(TypedArray a, int index) {
		return a.getInt(index, minValue);
	}

	@Override
	protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
		// A stored value wins, falling back to minValue if nothing is stored; otherwise the XML
		// default is used.
		value = restorePersistedValue ? getPersistedInt(minValue) : (Integer) defaultValue;
	}

	@Override
	protected void onBindDialogView(View view) {
		super.onBindDialogView(view);
		((TextView) view.findViewById(R.id.min_value)).setText(String.valueOf(minValue));
		((TextView) view.findViewById(R.id.max_value)).setText(String.valueOf(maxValue));
		currentValue = (TextView) view.findViewById(R.id.current_value);
		currentValue.setText(String.valueOf(value));
		seekBar = (SeekBar) view.findViewById(R.id.seek_bar);
		// The slider runs from 0 to maxValue - minValue. For example, min 1 and max 10 give a
		// range of 0 to 9, and value 5 sets progress 4.
		seekBar.setMax(maxValue - minValue);
		seekBar.setProgress(value - minValue);
		seekBar.setOnSeekBarChangeListener(this);
	}

	public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
		// Only the label changes while sliding; value stays as it is until OK.
		currentValue.setText(String.valueOf(progress + minValue));
	}

	public void onStartTrackingTouch(SeekBar bar) {
	}

	public void onStopTrackingTouch(SeekBar bar) {
	}

	@Override
	protected void onDialogClosed(boolean positiveResult) {
		super.onDialogClosed(positiveResult);
		if (positiveResult) {
			int newValue = seekBar.getProgress() + minValue;
			// A change listener may refuse the new value, in which case nothing is stored.
			if (callChangeListener(newValue)) {
				value = newValue;
				persistInt(value);
			}
		}
	}
}
