/*
 * Shows a map centred on the coordinates saved in pref and displays the address of the point the
 * camera settles on. init reads the saved position and requests the map asynchronously; onMapReady
 * places the camera at zoom 17 and registers an idle listener. After each camera stop the listener
 * starts a new thread running addressChange, which geocodes the centre and posts the text back to
 * the UI thread.
 */
package kr.e777.daeriya.jang1110.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.databinding.ActivityLocationBinding;

public class LocationActivity extends BaseActivity implements OnMapReadyCallback
{
    private ActivityLocationBinding binding;

    private SupportMapFragment supportmap;
    private double lat;
    private double lng;
    private Geocoder geoCoder;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_location);
        binding.setActivity(this);

        init();
    }

    /**
     * Init
     */
    private void init()
    {
        // Saved coordinates become the initial camera centre.
        lat = pref.getLocationLat();
        lng = pref.getLocationLon();

        geoCoder = new Geocoder(this);
        supportmap = (SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.location_map);
        supportmap.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        // The my-location layer is enabled only when both location permissions are granted; the
        // map works without it otherwise.
        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        {
            googleMap.setMyLocationEnabled(true);
        }

        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 17));
        googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener()
        {
            public void onCameraIdle()
            {
                // The geocoder may go to the network, so the address is looked up off the UI thread
                LatLng target = googleMap.getCameraPosition().target;
                new Thread(() -> addressChange(target)).start();
            }
        });
    }

    /**
     * Show location & address
     * 
     * @param position
     */
    private void addressChange(LatLng position)
    {
        try
        {
            // Requests at most one result; an empty list leaves the label unchanged.
            List<Address> addresses = geoCoder.getFromLocation(position.latitude, position.longitude, 1);

            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    StringBuffer stringBuffer = new StringBuffer();
                    for(Address address : addresses)
                    {
                        // Address lines are appended with no separator, and after each line the
                        // label is set to the text so far plus a newline with the two literal
                        // prefixes removed, so the last pass shows the full address.
                        for(int i = 0;i <= address.getMaxAddressLineIndex();i++)
                        {
                            stringBuffer.append(address.getAddressLine(i));
                            String location_str = (stringBuffer + "\n").replace("대한민국 ", "").replace("남한 ", "");

                            binding.locationTxt.setText(location_str);
                        }
                    }
                }
            });
        }
        catch(IOException e)
        {
            e.printStackTrace();
            // A failed lookup clears the label, switching to the UI thread first since this runs
            // on the worker thread.
            runOnUiThread(() -> binding.locationTxt.setText(""));
        }
    }
}
