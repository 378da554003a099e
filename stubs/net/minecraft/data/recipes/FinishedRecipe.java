// Stand-in for Minecraft's generated recipe.
package net.minecraft.data.recipes;

public interface FinishedRecipe {
}
