#!/usr/bin/env bash
# Android build steps that Maven has no plugin for. Called by maven-antrun-plugin (see pom.xml), never by hand.
# Needs Debian packages:  apt-get install aapt android-framework-res zip unzip   (unzip optional: falls back to jar)
#
#   android.sh unpack-aars AAR_FILES_DIR UNPACKED_DIR
#       unzip every *.aar of AAR_FILES_DIR into UNPACKED_DIR/<name>/ (maven-dependency-plugin
#       cannot unpack the type "aar": "No such archiver: 'aar'")
#   android.sh strip-kotlin-modules JAR OUT_JAR
#       copy JAR without META-INF/*.kotlin_module (for kotlinc 1.7's class path: android-all 15)
#   android.sh link MANIFEST APP_RES_DIR ASSETS_DIR UNPACKED_DIR R_JAVA_OUT RES_APK_OUT [FRAMEWORK_RES_APK [PKGS]]
#       aapt: R.java for the app package, for every AAR package and for the colon-separated PKGS
#       (--extra-packages, same ids), and the resource apk (binary manifest, resources.arsc,
#       compiled xml, assets) that Robolectric loads
set -euo pipefail

unzip_to() { # archive dest
    mkdir -p "$2"
    if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"
    else (cd "$2" && jar xf "$1"); fi
}

case "${1:-}" in
unpack-aars)
    src=$2 dest=$3
    rm -rf "$dest"; mkdir -p "$dest"
    shopt -s nullglob
    for aar in "$src"/*.aar; do
        name=$(basename "$aar" .aar)
        unzip_to "$(cd "$(dirname "$aar")" && pwd)/$(basename "$aar")" "$dest/$name"
    done
    # AARs are built for aapt2; rewrite the few aapt2-only forms that Debian's aapt (v1) rejects
    find "$dest" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
        {} +
    # aapt2 accepts forward references to ids declared later in a layout, aapt wants "@+id/";
    # support-library views in the layouts of AARs whose classes the build rewrites to androidx
    find "$dest" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i -E \
        -e 's#"@id/#"@+id/#g' \
        -e 's#android\.support\.v7\.widget\.RecyclerView#androidx.recyclerview.widget.RecyclerView#g' \
        -e 's#android\.support\.v7\.widget\.AppCompat#androidx.appcompat.widget.AppCompat#g' \
        {} +
    ;;
link)
    manifest=$2 app_res=$3 assets=$4 aar_root=$5 r_out=$6 apk_out=$7
    framework=${8:-/usr/share/android-framework-res/framework-res.apk}
    own_pkgs=${9:-}
    command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
    [ -f "$framework" ] || { echo "$framework not found: apt-get install android-framework-res" >&2; exit 1; }

    # the app's res first: with aapt the first -S wins, later ones are overlays (--auto-add-overlay)
    res_args=(-S "$app_res")
    pkgs=()
    [ -n "$own_pkgs" ] && IFS=: read -r -a pkgs <<< "$own_pkgs"
    shopt -s nullglob
    for d in "$aar_root"/*/; do
        d=${d%/}
        [ -f "$d/AndroidManifest.xml" ] || continue
        if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
            res_args+=(-S "$d/res")
        fi
        # an R class for the AAR's package, unless its R.txt says it has no resources at all
        [ -f "$d/R.txt" ] && [ ! -s "$d/R.txt" ] && continue
        pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
        [ -n "$pkg" ] && pkgs+=("$pkg")
    done
    asset_args=()
    [ -d "$assets" ] && asset_args=(-A "$assets")
    extra=()
    [ ${#pkgs[@]} -gt 0 ] && extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")

    rm -rf "$r_out"; mkdir -p "$r_out" "$(dirname "$apk_out")"
    aapt package -f -m --auto-add-overlay \
        -M "$manifest" -I "$framework" \
        "${res_args[@]}" "${asset_args[@]}" "${extra[@]}" \
        -J "$r_out" -F "$apk_out"
    ;;
strip-kotlin-modules)
    # copy of a jar without META-INF/*.kotlin_module, for kotlinc's class path only: Kotlin 1.7
    # cannot read the module metadata (1.9) that android-all 15 carries
    in=$2 out=$3
    [ "$out" -nt "$in" ] && exit 0
    command -v zip >/dev/null || { echo "zip not found: apt-get install zip" >&2; exit 1; }
    mkdir -p "$(dirname "$out")"
    cp "$in" "$out.tmp"
    rc=0; zip -q -d "$out.tmp" 'META-INF/*.kotlin_module' || rc=$?
    [ $rc -eq 0 ] || [ $rc -eq 12 ] || exit $rc   # 12: nothing to delete
    mv "$out.tmp" "$out"
    ;;
*)
    echo "usage: $0 unpack-aars SRC DEST | strip-kotlin-modules JAR OUT | link MANIFEST RES ASSETS AARS R_OUT APK_OUT [FRAMEWORK_RES [PKGS]]" >&2
    exit 2
    ;;
esac
