/*
 * Converts latitude and longitude in degrees to plane easting and northing with a series expansion
 * around a fixed origin. It uses the meridian arc length and the ellipsoid's radius term. The
 * origin, the false offsets and the ellipsoid constants are all fixed inside LLToTM, and rad
 * supplies the radian values.
 */
package kr.e777.daeriya.jang1110.autoDaeri;

public class AutoDaeriConvert {

    final float PI = (float) Math.PI;

    public AutoDaeriConvert() {
    }

    /**
     * Returns a two-element array, easting first and northing second. A point at the origin itself
     * gives exactly 200000 and 500000, since both the arc difference and the longitude offset are
     * zero there.
     */
    public double[] LLToTM(double lat, double lon) {

        double originLat = 38.0;
        double originLon = 127.00289027777778;

        double nFalseNorthing = 500000;
        double nFalseEasting = 200000;
        double m0 = 1; // Center scale factor
        double a = 6377397.155;

        double e2 = 0.006674372231315;
        double ed2 = 0.006719218798681046;

        double phi1 = rad(originLat);
        double delta_lambda = rad(lon - originLon);
        double phi2 = rad(lat);

        double d_length_Arc = meridianArcLength(phi2) - meridianArcLength(phi1);
        double v2 = a / Math.sqrt(1.0 - e2 * Math.pow(Math.sin(phi2), 2));
        double c2 = ed2 * Math.pow(Math.cos(phi2), 2);
        double t2 = Math.tan(phi2);

        double dE = nFalseEasting + m0 * (v2 * delta_lambda * Math.cos(phi2) + (v2 * Math.pow(delta_lambda, 3.0) * Math.pow(Math.cos(phi2), 3.0) / 6.0) * (1 - t2 * t2 + c2) + (v2 * Math.pow(delta_lambda, 5.0) * Math.pow(Math.cos(phi2), 5.0) / 120.0) * (5.0 - 18.0 * t2 * t2 + Math.pow(t2, 4.0)));
        double dN = nFalseNorthing + m0 * (d_length_Arc + (Math.pow(delta_lambda, 2) / 2) * v2 * Math.sin(phi2) * Math.cos(phi2) + (Math.pow(delta_lambda, 4) / 24.0) * v2 * Math.sin(phi2) * Math.pow(Math.cos(phi2), 3) * (5 - t2 * t2 + 9 * c2));

        double[] XYarr = new double[2];
        XYarr[0] = dE;
        XYarr[1] = dN;

        return XYarr;

    }

    // Meridian arc length on the Bessel ellipsoid
    public double meridianArcLength(double l) {

        return 6334832.0325206015 * (1.005037306048555 * l - 0.00252392462015 * Math.sin(l * 2) + 2.64094670775e-06 * Math.sin(l * 4) - 3.4388869999999998e-09 * Math.sin(l * 6));
    }

    public float rad(double deg) {

        // Multiplies by the float PI field and divides by 180; the result is narrowed to float.
        return (float) (deg * PI / 180f);

    }

}
