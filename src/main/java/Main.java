/*
 * Reads product rows from the console, writes them to Manav.xlsx, then prints that file back.
 */
import java.io.IOException;

public class Main{

    public static void main(String[] args) throws IOException {
        Object[][] veri = Manav.Giris();
        Manav.Yaz(veri);
        // Must follow Yaz, because it reads the file Yaz writes.
        Manav.Ekran();



    }
}
