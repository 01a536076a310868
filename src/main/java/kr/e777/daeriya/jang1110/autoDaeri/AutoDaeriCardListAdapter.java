/*
 * Binds AutoDaeriCardVO entries to rows of one layout that shows a card's name and number, for
 * both the closed spinner view and its drop-down list. Both methods reuse the row view passed in
 * when there is one, and otherwise inflate the row layout stored by the constructor. Each then
 * looks up the two text views by id and writes the item's values into them.
 */
package kr.e777.daeriya.jang1110.autoDaeri;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.e777.daeriya.jang1110.R;

public class AutoDaeriCardListAdapter extends ArrayAdapter<AutoDaeriCardVO> {
	   
	Context mCtx;
	/**
	 * Overwritten on every bind, so they hold only the values of the last row drawn and carry no
	 * per-row state.
	 */
	String name, number;
	TextView cardName, cardNumber;
	int rowResourceId;

	public AutoDaeriCardListAdapter(Context context, int textViewResourceId, ArrayList<AutoDaeriCardVO> objects) {
		super(context, textViewResourceId, objects);
		rowResourceId = textViewResourceId;
		mCtx = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			LayoutInflater vi = (LayoutInflater) mCtx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = vi.inflate(rowResourceId, null);
		}
		 
		AutoDaeriCardVO item = getItem(position);

		name = item.getCardName();
		cardName = (TextView) view.findViewById(R.id.item_card_name);
		// Only the closed view fixes the text size at 14; drop-down rows keep the size set in the
		// layout.
		cardName.setTextSize(14);
		cardName.setText(name);
  
		number = item.getCardNumber();
		cardNumber = (TextView) view.findViewById(R.id.item_card_number);
		cardNumber.setTextSize(14);
		cardNumber.setText(number);

		return view;
	}

   @Override
   public View getDropDownView(int position, View convertView, ViewGroup parent) {
      View view = convertView;
      if (view == null) {
         LayoutInflater vi = (LayoutInflater) mCtx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         view = vi.inflate(rowResourceId, null);
      }

      AutoDaeriCardVO item = getItem(position);

      name = item.getCardName();
      cardName = (TextView) view.findViewById(R.id.item_card_name);
      cardName.setText(name);

      number = item.getCardNumber();
      cardNumber = (TextView) view.findViewById(R.id.item_card_number);
      cardNumber.setText(number);

      return view;
   }
 }
