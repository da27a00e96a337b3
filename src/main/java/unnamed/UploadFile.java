/*
 * A plain holder. The constructor order is fileName, data, name, contentType, and data is stored
 * as given, without a copy.
 */
package unnamed;

// 随表单上传的文件：表单字段名、文件名、内容类型和数据
public class UploadFile {
	public String fileName;
	public byte[] data;
	public String name;
	public String contentType;

	public UploadFile(String fileName, byte[] data, String name, String contentType) {
		this.fileName = fileName;
		this.data = data;
		this.name = name;
		this.contentType = contentType;
	}
}
