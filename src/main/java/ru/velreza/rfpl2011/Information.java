package ru.velreza.rfpl2011;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;

/**
 * Class represent common action, it has content, uniqueId, icon drawable
 */
public class Information {
	
	
	
	public RenderingAdapter adapter = null;
	
	
	
	
	private ActionItemHolder lastHolder;
String FIO;
String URL;
String amplua;
String Team;
String Was_born;
String Rost;
/** Item's position */
public final int position;

/** Section itself */
public final LActionsSection section;
String weight;
Drawable icon;
Bitmap photo;
	/**
	 * Copies fields from the adapter's item at this position; an out-of-range position yields null
	 * from getItem and this throws.
	 */
	public Information(InformationAdapter base, int position, LActionsSection section) {
		
		Information2 player=base.getItem(position);
		
		FIO=player.getFIO();
		icon=player.getIcon();
		Team=player.getTeam();
		Was_born=player.getWas_born();
		Rost=player.getRost();
		weight=player.getWeight();
		amplua=player.getAmplua();
		photo=player.getPhoto();
		
		
		
		
	
		
		
		
		this.position = position;
		this.section = section;
	}

	/**
	 * Re-renders into the holder last passed to inject; calling it before any inject throws on the
	 * null holder.
	 */
	public void invalidate(){
		inject(lastHolder);
	}
	/**
	 * Inject itself into 'ActionItem' ListView's element 
	 * @param holder LAction's holder (@see LActionItemHolder) of view element
	 */
	protected void inject(ActionItemHolder holder) {
		
		holder.FIO.setText(FIO);
		holder.amplua.setText(amplua);
		holder.Rost.setText(Rost);
		holder.Team.setText(Team);
		holder.Was_born.setText(Was_born);
		holder.weight.setText(weight);
		
		
		holder.photo.setImageBitmap(photo);
		

		
		
		
		
		
		
		// The rendering adapter runs after the plain setText calls, so it sees the new text and
		// may alter it.
		if(adapter != null) {
			adapter.render(holder.FIO, FIO);
			adapter.render(holder.Team, Team);
			adapter.render(holder.Was_born, Was_born);
			adapter.render(holder.Rost, Rost);
			adapter.render(holder.weight, weight);
		}
		
		
		
		
		// Stored so invalidate can redraw the same row later; it stays the last holder even if
		// that view was reused.
		lastHolder = holder;
	}

	/**
	 * Holder for LAction's view element @see ActionItem
	 */
	protected static class ActionItemHolder {
		TextView FIO;
		TextView amplua;
		TextView Team;
		TextView Was_born;
		TextView Rost;
		TextView weight;
		ImageView photo;
	}
	
	/**
	 * Holder for LActionsSection's view element @see SectionItem
	 */
	protected static class SectionHeaderHolder {
		TextView tvTitle;
	}

	
	/**
	 * Actions section. This is 'fake' action
	 * <br> 'Fake' means that it does not really display section's title
	 * like regular action does
	 *
	 */
	public static class LActionsSection {
		/** Section's unique id */
		public final int id;
		/** Section's title */
		public final String title;
		/** Section's position in common list of actions */
		protected final int position;
		
		/** Actions, related to section*/
		protected final List<Information> actions = new LinkedList<Information>();

		LActionsSection(int position, int id, String title) {
			this.id = id;
			this.title = title;
			this.position = position;
		}
		
		/** 
		 * Append action to section's actions list
		 * @param action
		 */
		void addAction(Information action) {
			actions.add(action);
		}
		/** 
		 * Remove action from section's actions list
		 * @param action
		 */
		void removeAction(Information action) {
			actions.remove(action);
		}

		/**
		 * Get section's actions count
		 * @return
		 */
		public int size() {
			return actions.size();
		}
		
		public boolean contains(Information action) {
			return actions.contains(action);
		}

		/**
		 * Inject itself into 'SectionItem' ListView's element
		 * @param itemHolder Holder of LActionSectionItem's View element
		 */
		protected void inject(SectionHeaderHolder itemHolder) {
			itemHolder.tvTitle.setText(title);
		}
	}

	/**
	 * Interface for TextView's text rendering ability
	 */
	public interface RenderingAdapter {
		/**
		 * Render TextView, depending on it's current content and text to be set 
		 * and return new TextView object for futer usage
		 * @param tv TextView to render
		 * @param actionTitle Text to be set
		 * @return changed TextView
		 */
		public  TextView render(TextView tv, String actionTitle);
	}


}
