import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Scanner;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * The workbook and sheet are static and shared, so every call of Yaz writes into the same sheet
 * named sayfa1.
 */
public class Manav {
    static Workbook workbook = new XSSFWorkbook();
    static Sheet workSheet = workbook.createSheet("sayfa1");

    public static Object[][] Giris(){ ///kullanıcıdan veriyi alıp iki boyutlu bir diziye atama işlemini gerçekleştiren method
        Scanner input= new Scanner(System.in);
        System.out.println("Kaç Ürün gireceksiniz: ");  /// ürün sayısı belirlendi
        int amount = input.nextInt();
        // Row 0 holds the headers, so the array gets amount+1 rows; with amount 3 that is 4 rows
        // of 3 columns.
        Object[][] veri=new Object[amount+1][3];
        veri[0][0]="Ürün Adı";   /// matrisin sütunlarında yer alacak karışık değişkenleri [amount+1][3] sütun sayısında yer ayırarak değişken dizisine ait ilk sütüna ürün adı koydu
        veri[0][1]="Ürün Kilosu"; /// ikinci sütüna ürünün kilosunu yazdı
        veri[0][2]="Ürünün Fiyatı"; /// bir sonraki sütüna ürünün fiyatını yazdı
        for(int i=1;i<=amount;i++) { ///i değeri 1 olduğu için 0. Satır atlanıyor
            System.out.println("Ürün Adını Giriniz :");
            // next() reads one whitespace-separated token, so a name containing a space spills
            // into the weight prompt.
            veri[i][0] = input.next(); ///girilen ürünün adını matrisin i. satırına yaz
            System.out.println("Ürünün Kilosunu Giriniz :");
            // nextDouble boxes to Double, which is the type Yaz checks for; the decimal separator
            // follows the default locale.
            veri[i][1] = input.nextDouble(); ///ürünün kilosunu matrisin i. Satırına yaz
            System.out.println("Ürün Fiyatını Giriniz :");
            veri[i][2] = input.nextDouble(); ///ürünün fiyatını matrisin i. Satırına yaz
        }
        return veri;  ///matrisi geri döndür

    }

    public static void Yaz(Object[][] veri) throws IOException {
        for (int i = 0; i < veri.length; i++) {
            Row row = workSheet.createRow(i); //verileri yaratılan çalışma sayfasına aktar
            for (int j = 0; j < veri[i].length; j++) {
                Cell cell = row.createCell(j);  /// satırda her sütun için bir hücre oluştur
                // A value that is neither String nor Double, such as null, leaves the created cell
                // empty.
                if (veri[i][j] instanceof String) {
                    cell.setCellValue((String) veri[i][j]);  ///aktarılan veriler String mi ?
                } else if (veri[i][j] instanceof Double) {
                    cell.setCellValue((Double) veri[i][j]);    /// veya Double mı ?
                }
            }
        }
        // The relative path puts the file in the working directory, replacing any earlier
        // Manav.xlsx.
        FileOutputStream file = new FileOutputStream("Manav.xlsx") ; /// Manav.xlsx adlı excel dosyası oluşturduk
        workbook.write(file); //verileri excele aktar
        file.close(); // Dosyayı kapat
        workbook.close(); // çalışma kitabını kapat

    }

    public static void Ekran() throws IOException {
        FileInputStream fileRead = new FileInputStream("Manav.xlsx"); // oluşturulan excel dosyasını da okuyabilmek için okuyabiliriz demek istiyoruz
        XSSFWorkbook workbookRead = new XSSFWorkbook(fileRead); // okuma işlemini gerçekleştiriyoruz
        XSSFSheet sheet = workbookRead.getSheetAt(0); // ilk sayfayı al
        // Only rows and cells that were created are visited; sheet 0 is the one Yaz filled.
        for (Row row : sheet) {
            for (Cell cell : row) {  // sutunları oku
                switch (cell.getCellType()) {  // hücre türünü kontrol et

                    case STRING:
                        System.out.printf("%-15s", cell.getStringCellValue()); // metin hücresini yaz
                        break;

                    case NUMERIC:
                        // Numbers come back as double, so a price of 3 prints as 3.0, left-aligned
                        // in 15 columns.
                        System.out.printf("%-15s", cell.getNumericCellValue());
                        break;
                    case BOOLEAN:
                        System.out.printf("%-15s", cell.getBooleanCellValue());
                        break;
                    default:
                        System.out.printf("%-15s", "");
                }
            }
            System.out.println("");
        }
        fileRead.close();
        workbookRead.close();
    }
}
