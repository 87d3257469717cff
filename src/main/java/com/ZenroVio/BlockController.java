package com.ZenroVio;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * The letter grid of one game screen, with the title bar and the pause button above it.
 *
 * Layout: the title bar is the top TitleSize pixels of the screen and the pause button is the
 * TitleSize square at its left end. Below it the grid gets a room that leaves free the place of
 * the picture track: in portrait the room is the full width by heightFixScreen - HeightTax -
 * MIN_Y_SPACE, so the track fits below the grid; in landscape it is widthScreen - WidthTax -
 * MIN_X_SPACE by heightFixScreen, so the track fits to its right. The blocks are cardWidth x
 * cardHeight, separated by the same gap in both directions (what the room leaves over, split
 * into one more gap than blocks), and the grid is centred in its room. Each block's touch
 * margin, xSpace and ySpace, is half that gap.
 *
 * BlocksList is row-major: block (column c, row r) is at index (r - 1) * publicNumColumns +
 * (c - 1), and columnNumber and rowNumber count from 1.
 */
public class BlockController {
    public ArrayList<Block> BlocksList;

    public int xPause, yPause, xPauseSize, yPauseSize;
    public int xItemB, yItemB, xItemBSize, yItemBSize;
    public int xSpace, ySpace;

    /** First index of ImageList that is a picture; 1 to 27 are letters and 28 is black. */
    private static final int FIRST_PICTURE = 29;
    /** Most words on a theme board, the number of places PistaImagenesXY has. */
    private static final int MAX_THEME_WORDS = 5;
    /**
     * Boards tried before one short of a word is kept. One board in nine of level 60 (7x7,
     * "6666") comes out short; in 360000 boards of all levels none needed more than 5 tries.
     */
    private static final int MAX_BOARD_TRIES = 20;

    private MainGamePanel MyMainGamePanel;
    private Random Azar = new Random();

    /**
     * Lays out the screen and fills the grid. With Restore false a new board is made; with
     * Restore true the board saved in Mine.myMDFP (after RestoreData) comes back, or a new board
     * is made if no complete board was restored.
     */
    public BlockController(MainGamePanel Mine, boolean Restore) {
        MyMainGamePanel = Mine;
        BlocksList = new ArrayList<Block>();

        layoutTitle();
        layoutBlocks();

        if (Restore && hasSavedBoard())
            restoreBoard();
        else
            newBoard();
    }

    private void layoutTitle() {
        MainGamePanel Mine = MyMainGamePanel;

        xItemB = 0;
        yItemB = 0;
        xItemBSize = Mine.widthScreen;
        yItemBSize = Mine.TitleSize;

        xPause = 0;
        yPause = 0;
        xPauseSize = Mine.TitleSize;
        yPauseSize = Mine.TitleSize;
    }

    private void layoutBlocks() {
        MainGamePanel Mine = MyMainGamePanel;
        int Columns = Mine.publicNumColumns;
        int Rows = Mine.publicNumRows;
        int Width = Mine.cardWidth;
        int Height = Mine.cardHeight;

        int RoomX = 0;
        int RoomY = Mine.TitleSize;
        int RoomWidth;
        int RoomHeight;
        if (Mine.heightScreen > Mine.widthScreen) {
            // Portrait: the track goes MIN_Y_SPACE below the grid, in the HeightTax band.
            RoomWidth = Mine.widthScreen;
            RoomHeight = Mine.heightFixScreen - Mine.HeightTax - Mine.MIN_Y_SPACE;
        } else {
            // Landscape: the track goes MIN_X_SPACE right of the grid, in the WidthTax band.
            RoomWidth = Mine.widthScreen - Mine.WidthTax - Mine.MIN_X_SPACE;
            RoomHeight = Mine.heightFixScreen;
        }

        int Gap = Math.min((RoomWidth - Columns * Width) / (Columns + 1),
                (RoomHeight - Rows * Height) / (Rows + 1));
        if (Gap < 0)
            Gap = 0;
        xSpace = Gap / 2;
        ySpace = Gap / 2;

        int GridWidth = Columns * Width + (Columns - 1) * Gap;
        int GridHeight = Rows * Height + (Rows - 1) * Gap;
        int Left = RoomX + Math.max(0, (RoomWidth - GridWidth) / 2);
        int Top = RoomY + Math.max(0, (RoomHeight - GridHeight) / 2);

        for (int Row = 1; Row <= Rows; Row++) {
            for (int Column = 1; Column <= Columns; Column++) {
                Block MyBlock = new Block();
                MyBlock.columnNumber = Column;
                MyBlock.rowNumber = Row;
                MyBlock.xPosition = Left + (Column - 1) * (Width + Gap);
                MyBlock.yPosition = Top + (Row - 1) * (Height + Gap);
                MyBlock.xsize = Width;
                MyBlock.ysize = Height;
                MyBlock.CentroX = MyBlock.xPosition + Width / 2;
                MyBlock.CentroY = MyBlock.yPosition + Height / 2;
                MyBlock.calculatePercents();
                MyBlock.calculateRects();
                BlocksList.add(MyBlock);
            }
        }
    }

    private boolean hasSavedBoard() {
        ManageDataForPause Data = MyMainGamePanel.myMDFP;
        int Count = BlocksList.size();
        return Data != null && Data.ImagesList.size() >= Count && Data.PairedList.size() >= Count;
    }

    private void restoreBoard() {
        MainGamePanel Mine = MyMainGamePanel;
        ManageDataForPause Data = Mine.myMDFP;

        for (int i = 0; i < BlocksList.size(); i++) {
            Block MyBlock = BlocksList.get(i);
            MyBlock.imageNumber = ((Integer) Data.ImagesList.get(i)).intValue();
            MyBlock.isPaired = ((Integer) Data.PairedList.get(i)).intValue() == 1;
        }

        Mine.MisImagenesJuego = new ArrayList<ImagenesJuego>(Data.MisImagenesJuegoList);
        for (ImagenesJuego MyImage : Mine.MisImagenesJuego) {
            if (MyImage.Ya != 1)
                continue;
            MyImage.BlockIni = blockAt(MyImage.NumColumnaIni, MyImage.NumRenglonIni);
            MyImage.BlockFin = blockAt(MyImage.NumColumnaFin, MyImage.NumRenglonFin);
            // paintBoard draws a line between the two blocks; a record that names no block
            // goes back to not found rather than break the drawing.
            if (MyImage.BlockIni == null || MyImage.BlockFin == null) {
                MyImage.Ya = 0;
                MyImage.BlockIni = null;
                MyImage.BlockFin = null;
            }
        }
    }

    private Block blockAt(int Column, int Row) {
        if (Column < 1 || Column > MyMainGamePanel.publicNumColumns || Row < 1 || Row > MyMainGamePanel.publicNumRows)
            return null;
        return BlocksList.get((Row - 1) * MyMainGamePanel.publicNumColumns + (Column - 1));
    }

    private void newBoard() {
        MainGamePanel Mine = MyMainGamePanel;
        ArrayList<String> Names = Mine.publicLanguage4.equals("port") ? Mine.NombresPOR : Mine.Nombres;
        ArrayList<Integer> Pictures = new ArrayList<Integer>();

        // A word that finds no free slot leaves the board short; such a board is made again.
        for (int Try = 0; Try < MAX_BOARD_TRIES; Try++) {
            for (Block MyBlock : BlocksList)
                MyBlock.imageNumber = 0;
            Pictures.clear();
            boolean Complete = (Mine.publicGameType == 1) ? fillLevel(Names, Pictures) : fillTheme(Names, Pictures);
            if (Complete)
                break;
        }

        Mine.MisImagenesJuego.clear();
        for (int Picture : Pictures) {
            ImagenesJuego MyImage = new ImagenesJuego();
            MyImage.NumImagen = Picture;
            MyImage.LaImagen = Mine.getBitmapImagen(Picture);
            MyImage.Rectangulo = new Rect();
            MyImage.Ya = 0;
            Mine.MisImagenesJuego.add(MyImage);
        }

        for (Block MyBlock : BlocksList)
            if (MyBlock.imageNumber == 0)
                MyBlock.imageNumber = Azar.nextInt(27) + 1;
    }

    /**
     * Level mode: one word per digit of TamanoImagenes for the level, the digit being its length.
     * Returns false when a word found no room.
     */
    private boolean fillLevel(ArrayList<String> Names, ArrayList<Integer> Pictures) {
        MainGamePanel Mine = MyMainGamePanel;
        int Level = Mine.publicNumNivelFixed;
        if (Level < 1 || Level >= Mine.TamanoImagenes.size())
            Level = Mine.RegresaNivelArreglado(Mine.publicDifficulty, Mine.publicNumNivel);
        Level = Math.max(1, Math.min(Level, Mine.TamanoImagenes.size() - 1));
        String Sizes = Mine.TamanoImagenes.get(Level);
        int LastPicture = Math.min(Names.size(), Mine.ImageList.size());
        boolean Complete = true;

        for (int k = 0; k < Sizes.length(); k++) {
            int Size = Sizes.charAt(k) - '0';
            ArrayList<Integer> Candidates = new ArrayList<Integer>();
            for (int i = FIRST_PICTURE; i < LastPicture; i++)
                if (Names.get(i).length() == Size && !clashes(Names, Pictures, Names.get(i)))
                    Candidates.add(i);
            // Only the length decides whether a word fits, so one pick is enough.
            if (!Candidates.isEmpty()) {
                int Picture = Candidates.get(Azar.nextInt(Candidates.size()));
                if (placeWord(Names.get(Picture))) {
                    Pictures.add(Picture);
                    continue;
                }
            }
            Complete = false;
        }
        return Complete;
    }

    /**
     * Theme mode: up to MAX_THEME_WORDS pictures whose ImageType is the theme publicNumNivel.
     * Returns false when a word found no room before the board was full.
     */
    private boolean fillTheme(ArrayList<String> Names, ArrayList<Integer> Pictures) {
        MainGamePanel Mine = MyMainGamePanel;
        int LastPicture = Math.min(Names.size(), Mine.ImageList.size());
        ArrayList<Integer> Candidates = new ArrayList<Integer>();
        for (int i = FIRST_PICTURE; i < LastPicture; i++)
            if (Mine.ImageType.get(i) == Mine.publicNumNivel && Names.get(i).length() > 0)
                Candidates.add(i);
        Collections.shuffle(Candidates, Azar);

        boolean Complete = true;
        for (int i = 0; i < Candidates.size() && Pictures.size() < MAX_THEME_WORDS; i++) {
            int Picture = Candidates.get(i);
            if (clashes(Names, Pictures, Names.get(Picture)))
                continue;
            if (placeWord(Names.get(Picture)))
                Pictures.add(Picture);
            else
                Complete = false;
        }
        return Complete || Pictures.size() == MAX_THEME_WORDS;
    }

    /**
     * ValidaPalabraValida takes a name that starts the dragged word, so no name on a board may
     * start another one (or equal it, as "cereza" twice).
     */
    private boolean clashes(ArrayList<String> Names, ArrayList<Integer> Pictures, String Name) {
        for (int Picture : Pictures) {
            String Other = Names.get(Picture);
            if (Other.startsWith(Name) || Name.startsWith(Other))
                return true;
        }
        return false;
    }

    /**
     * Draws slots of the panel's table at random, none twice for this word (the slots drawn are
     * kept in ListaPosicionesSorteada), at most NUM_MAX_SAFE_EXIT draws, and writes the word
     * into the first one that takes it.
     */
    private boolean placeWord(String Word) {
        MainGamePanel Mine = MyMainGamePanel;
        int NumSlots = Mine.Columnas.size() - 1;
        int Draws = 0;

        Mine.ListaPosicionesSorteada.clear();
        while (Mine.ListaPosicionesSorteada.size() < NumSlots && Draws < Mine.NUM_MAX_SAFE_EXIT) {
            Draws++;
            int Slot = Azar.nextInt(NumSlots) + 1;
            if (Mine.ListaPosicionesSorteada.contains(Slot))
                continue;
            Mine.ListaPosicionesSorteada.add(Slot);
            if (writeWord(Slot, Word, false)) {
                writeWord(Slot, Word, true);
                return true;
            }
        }
        return false;
    }

    /**
     * With Write false, tells whether the slot takes the word: it is at least as long, every
     * letter falls inside the grid and lands on a cell with no letter yet. With Write true, writes
     * the word from the slot's start.
     */
    private boolean writeWord(int Slot, String Word, boolean Write) {
        MainGamePanel Mine = MyMainGamePanel;
        int Column = Mine.Columnas.get(Slot);
        int Row = Mine.Renglones.get(Slot);
        int Direction = Mine.Direcciones.get(Slot);
        if (Mine.Tamanos.get(Slot) < Word.length())
            return false;

        // 1 left to right, 2 downward, 3 right and down, 4 right and up
        int StepColumn = (Direction == 1 || Direction == 3 || Direction == 4) ? 1 : 0;
        int StepRow = (Direction == 2 || Direction == 3) ? 1 : (Direction == 4 ? -1 : 0);
        if (Direction < 1 || Direction > 4)
            return false;

        for (int k = 0; k < Word.length(); k++) {
            Block MyBlock = blockAt(Column + k * StepColumn, Row + k * StepRow);
            if (MyBlock == null)
                return false;
            if (Write)
                MyBlock.imageNumber = letterNumber(Word.charAt(k));
            else if (MyBlock.imageNumber != 0)
                return false;
        }
        return true;
    }

    /**
     * The inverse of EncuentraLetraDesdeCoordenada: a to n are 1 to 14, ñ is 15, o to z are 16
     * to 27.
     */
    private static int letterNumber(char Letter) {
        if (Letter == '\u00f1')
            return 15;
        if (Letter <= 'n')
            return Letter - 'a' + 1;
        return Letter - 'a' + 2;
    }
}
