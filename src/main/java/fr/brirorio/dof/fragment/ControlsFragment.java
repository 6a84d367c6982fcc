/*
 * A fragment with a lens drawable and two sliders that step through discrete aperture and
 * focal-length tables parsed from string-array resources. Each slider runs over table indices
 * rather than raw values, and a SliderValueListener handles changes (0 for aperture, 1 for focal).
 * findNearestIndex maps a float back to its closest table index. While resumed, the fragment
 * observes the DOFApplication.helper relay on the main thread and disposes the subscription in
 * onPause. onAttach fills the tables before onViewCreated uses their lengths as slider bounds.
 */
package fr.brirorio.dof.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import callbacks.IndexedCallback;

import clicks.IndexedClickListener;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.google.android.material.slider.Slider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import fr.brirorio.dof.DOFApplication;
import fr.brirorio.dof.R;

import android.content.Context;

import app.iteminfo.SliderValueListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.Pair;

import app.scale.CompassDrawable;

import com.jakewharton.rxrelay3.BehaviorRelay;

public final class ControlsFragment extends Fragment {
    /**
     * Formats millimetres with one decimal and a thin space; for example, 50 becomes "50.0 mm".
     */
    public static final DecimalFormat millimetreFormat;
    /**
     * Formats aperture with at most one decimal; for example, 2.8 becomes "ƒ / 2.8" and 8.0
     * becomes "ƒ / 8".
     */
    public static final DecimalFormat apertureFormat;

    static {
        // The US symbols keep '.' as the decimal separator whatever the device locale.
        Locale locale = Locale.US;
        millimetreFormat = new DecimalFormat("###0.0'\u2009mm'", DecimalFormatSymbols.getInstance(locale));
        apertureFormat = new DecimalFormat("'ƒ\u2009/\u2009'###0.#", DecimalFormatSymbols.getInstance(locale));
    }

    public Slider apertureSlider;
    public float[] apertureValues;
    public Slider focalSlider;
    public float[] focalValues;
    public CompassDrawable lensDrawable;
    public Disposable subscription;
    /**
     * The same subscriber instance is reused on every onResume.
     */
    public final IndexedCallback updateListener = new IndexedCallback(5, this);

    /**
     * @param array must be sorted from min to max value
     */
    public static int findNearestIndex(float toFind, float[] array) {
        // Values at or below the first entry clamp to index 0.
        if (toFind <= array[0]) return 0;
        if (array.length == 0) throw new NoSuchElementException("Array is empty.");
        // Values at or above the last entry clamp to the last index. After both clamps, array[i] <
        // toFind < array[j] holds until the loop ends.
        if (toFind >= array[array.length - 1]) return array.length - 1;
        // initialize indexes & values
        int i = 0,
                j = array.length - 1,
                h = (j) / 2;
        float v = array[h];
        // search for insertion point
        while (i < j - 1) {
            v = array[h];
            if (v < toFind) i = h;
            else if (v > toFind) j = h;
            else {
                // On an exact match, both bounds collapse onto h, so h is returned.
                j = h;
                i = h;
                break;
            }
            h = (j + i) / 2;
        }
        // return index of the nearest value
        if (j == i ||
                    (toFind - array[i] < array[j] - toFind)) {
            return i;
        } else {
            return j;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        BehaviorRelay updates = DOFApplication.helper;
        Scheduler scheduler = AndroidSchedulers.mainThread();
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // The subscription is kept so onPause can dispose it.
        this.subscription = updates.observeOn(scheduler).subscribe(updateListener);
    }

    @Override
    public final void onPause() {
        super.onPause();
        Disposable current = this.subscription;
        // Guards against a pause before any subscription exists. The disposed handle is simply
        // replaced on the next resume.
        if (current != null) {
            current.dispose();
        }
    }

    @Override
    public final void onAttach(Context appInstanceInfo) {
        super.onAttach(appInstanceInfo);
        {
            // Prepare Focal Values & Mapping
            String[] stringArray = appInstanceInfo.getResources().getStringArray(R.array.focal_values);
            ArrayList arrayList = new ArrayList(stringArray.length);
            for (String str : stringArray) {
                // Float.parseFloat throws NumberFormatException on an entry that is not a number.
                arrayList.add(Float.valueOf(Float.parseFloat(str)));
            }

            // focal values must be ordered
            focalValues = CollectionsKt.toFloatArray(arrayList);

            String[] stringArray2 = appInstanceInfo.getResources().getStringArray(R.array.aperture_values);
            ArrayList arrayList2 = new ArrayList(stringArray2.length);
            for (String str : stringArray2) {
                arrayList2.add(Float.valueOf(Float.parseFloat(str)));
            }

            // aperture values must be ordered
            apertureValues = CollectionsKt.toFloatArray(arrayList2);
        }

        // create mapping
        Pair<Float, Integer>[]
                idxToFocal = new Pair[focalValues.length],
                idxToAperture = new Pair[apertureValues.length];

        int i = 0;
        for (float f : focalValues) {
            idxToFocal[i] = new Pair<>(f, i);
            i++;
        }
        i = 0;
        for (float f : apertureValues) {
            idxToAperture[i] = new Pair<>(f, i);
            i++;
        }

        // key is the float value, value is its index in the original array
        MapsKt.mapOf(idxToFocal);
        MapsKt.mapOf(idxToAperture);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the view itself.
        return layoutInflater.inflate(R.layout.fragment_controls, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        CompassDrawable compassDrawable = new CompassDrawable(requireContext());
        // The drawable is kept in a field so other code can update it after the view is built.
        this.lensDrawable = compassDrawable;
        ImageView imageView = (ImageView) view.findViewById(R.id.lens_img);
        imageView.setOnClickListener(new IndexedClickListener(5, this));
        imageView.setImageDrawable(compassDrawable);
        Slider slider = (Slider) view.findViewById(R.id.slider_aperture);
        slider.setValueFrom(0.0f);
        // The slider positions are indices. For example, a table of 8 apertures gives positions 0
        // to 7.
        slider.setValueTo(apertureValues.length - 1);
        SliderValueListener sliderValueListener = new SliderValueListener(this, 0);
        slider.addOnChangeListener(sliderValueListener);
        this.apertureSlider = slider;
        Slider slider2 = (Slider) view.findViewById(R.id.slider_focal);
        slider2.setValueFrom(0.0f);
        slider2.setValueTo(focalValues.length - 1);
        SliderValueListener sliderValueListener2 = new SliderValueListener(this, 1);
        slider2.addOnChangeListener(sliderValueListener2);
        this.focalSlider = slider2;
    }
}
