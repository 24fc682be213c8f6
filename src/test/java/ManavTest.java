/*
 * Drives the console program by feeding scripted text to System.in and capturing System.out
 * through run, then checks the printed text and the Manav.xlsx file in the working directory. The
 * Giris test checks the parsed rows, the Main test checks prompts, the printed table and the saved
 * sheet, and the Ekran test prints a file it builds itself.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

// Yaz closes the shared static workbook, so only the Main test calls it; the others leave it alone.
class ManavTest {
    /**
     * The leading 2 is the product count, followed by name, weight and price for each product; the
     * typed 3 is expected back as 3.0.
     */
    static final String INPUT = "2\nElma\n1.5\n3\nArmut\n2\n4.25\n";
    static final String PROMPTS = "Ürün Adını Giriniz :\nÜrünün Kilosunu Giriniz :\nÜrün Fiyatını Giriniz :\n";

    /**
     * Streams are restored in finally so a failing job cannot leave later tests reading or
     * printing through the redirect; output is decoded as UTF-8 to keep the Turkish letters
     * intact.
     */
    static String run(String input, Executable job) throws Throwable {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            job.execute();
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    @Test
    void girisTurnsTypedInputIntoHeaderAndValues() throws Throwable {
        // A one-slot array holder lets the lambda store the result, since a lambda cannot assign a
        // local variable.
        Object[][][] veri = new Object[1][][];
        run(INPUT, () -> veri[0] = Manav.Giris());
        assertArrayEquals(new Object[][]{
                {"Ürün Adı", "Ürün Kilosu", "Ürünün Fiyatı"},
                {"Elma", 1.5, 3.0},
                {"Armut", 2.0, 4.25}}, veri[0]);
    }

    @Test
    void mainWritesManavXlsxAndPrintsItBack() throws Throwable {
        String printed = run(INPUT, () -> Main.main(new String[0]));
        // PROMPTS repeats once per product, and each cell is padded to 15 characters, e.g. "Ürün
        // Adı" (8) plus 7 spaces.
        assertEquals("Kaç Ürün gireceksiniz: \n" + PROMPTS + PROMPTS
                + "Ürün Adı       Ürün Kilosu    Ürünün Fiyatı  \n"
                + "Elma           1.5            3.0            \n"
                + "Armut          2.0            4.25           \n", printed);
        try (XSSFWorkbook workbook = new XSSFWorkbook(new FileInputStream("Manav.xlsx"))) {
            Sheet sheet = workbook.getSheet("sayfa1");
            assertEquals("Ürünün Fiyatı", sheet.getRow(0).getCell(2).getStringCellValue());
            assertEquals("Armut", sheet.getRow(2).getCell(0).getStringCellValue());
            assertEquals(2.0, sheet.getRow(2).getCell(1).getNumericCellValue());
            assertEquals(4.25, sheet.getRow(2).getCell(2).getNumericCellValue());
        }
    }

    @Test
    void ekranPrintsEveryRowWithAnEmptyCellAsBlanks() throws Throwable {
        // Overwrites Manav.xlsx with a fixture whose second Elma cell is created but given no
        // value.
        try (XSSFWorkbook workbook = new XSSFWorkbook(); FileOutputStream file = new FileOutputStream("Manav.xlsx")) {
            Sheet sheet = workbook.createSheet("sayfa1");
            Row elma = sheet.createRow(0);
            elma.createCell(0).setCellValue("Elma");
            elma.createCell(1);
            Row armut = sheet.createRow(1);
            armut.createCell(0).setCellValue("Armut");
            armut.createCell(1).setCellValue(2.0);
            workbook.write(file);
        }
        // The valueless cell prints as 15 blanks, so the Elma line is 4 letters plus 26 spaces.
        assertEquals("Elma                          \n"
                + "Armut          2.0            \n", run("", Manav::Ekran));
    }
}
