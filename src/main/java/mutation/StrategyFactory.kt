/*
 * Builds block writers and readers for a given blockId from fixed layout settings. Writers pair
 * one or two Arrangement values with ArrangedWriter or SimpleWriter. Readers use ArrangedReader
 * with two Arrangements, or SimpleReader with a BottomFollowState direction. Every factory
 * method's return type exposes only the BlockWriter or BlockReader interface.
 */
package mutation

import block.Buffer
import block.Options
import layout.Arrangement
import layout.BottomFollowState
import stability.StableMarker

// 块操作策略工厂
internal object StrategyFactory {

    @StableMarker
    interface BlockWriter {
        // 定义块写入接口
        fun write(
            block: Buffer,
            position: Long,
            count: Int,
        ): Int
    }

    @StableMarker
    interface BlockReader {
        fun read(
            block: Buffer,
            position: Long,
            count: Int,
            options: Options,
        ): Int
    }

    // 创建不同类型的块写入器
    fun primaryBlockWriter(blockId: Int): BlockWriter =
        ArrangedWriter(Arrangement.leading(), Arrangement.trailing(), blockId)

    fun secondaryBlockWriter(blockId: Int): BlockWriter =
        SimpleWriter(Arrangement.leading(), blockId)

    fun tertiaryBlockWriter(blockId: Int): BlockWriter =
        ArrangedWriter(Arrangement.center(), Arrangement.trailing(), blockId)

    // 创建不同类型的块读取器
    fun quaternaryBlockReader(blockId: Int): BlockReader =
        ArrangedReader(Arrangement.standard(), Arrangement.standard(), blockId)

    fun linearBlockReaderA(blockId: Int): BlockReader =
        SimpleReader(BottomFollowState.forward(), blockId)

    /**
     * linearBlockReaderA and linearBlockReaderB differ only in passing BottomFollowState.forward()
     * versus backward().
     */
    fun linearBlockReaderB(blockId: Int): BlockReader =
        SimpleReader(BottomFollowState.backward(), blockId)

    // 以下是额外方法，用于创建特定对齐方式的块写入器和读取器
    fun alternateBlockReader(blockId: Int): BlockReader =
        ArrangedReader(Arrangement.alternate(), Arrangement.alternate(), blockId)

    /**
     * reverseBlockWriter reverses the argument order of primaryBlockWriter, passing trailing first
     * and leading second.
     */
    fun reverseBlockWriter(blockId: Int): BlockWriter =
        ArrangedWriter(Arrangement.trailing(), Arrangement.leading(), blockId)

    fun mirrorBlockWriter(blockId: Int): BlockWriter =
        SimpleWriter(Arrangement.trailing(), blockId)
}
