package a.b.a;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for the obfuscated AppCompatActivity name; hands on to androidx.appcompat 1.0.2. */
public class m extends AppCompatActivity {

    /** The support fragment manager. */
    public a.l.a.p g() {
        return new a.l.a.p(getSupportFragmentManager());
    }
}
