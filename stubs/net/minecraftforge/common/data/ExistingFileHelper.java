// Stand-in for Forge's data generation file helper.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
